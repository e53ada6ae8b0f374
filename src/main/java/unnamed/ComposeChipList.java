/*
 * Composable lambda that emits a box-layout node and fills it with one chip per category held in
 * the items state. Each call reads the current category list and the current selection, so
 * recomposition follows changes to either state. The selection state must hold a non-null
 * CategorySelection whenever categories are present. Each chip's click handler is remembered in
 * the composer's slot table and rebuilt only when the callback instance or the category's ordinal
 * changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class ComposeChipList implements Function2 {
	/**
	 * Selects the branch in invoke. The constructor fixes it at 0, which is the only branch that
	 * renders.
	 */
	public final int mode;
	public final State itemsState;
	public final PoiViewModel callback;
	public final State selectedItem;
	public final State selection;

	public ComposeChipList(MutableState mutableState, PoiViewModel poiViewModel, MutableState mutableState2, MutableState mutableState3) {
		this.mode = 0;
		this.itemsState = mutableState;
		this.callback = poiViewModel;
		this.selectedItem = mutableState2;
		this.selection = mutableState3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		EmptyValue empty = ComposerCompanion.Empty;
		Composer composer = (Composer) obj;
		// Compose change flags from the caller. The low bits decide whether this call may be
		// skipped.
		int flags = (Integer) obj2;
		switch (this.mode) {
			case 0: {
				Composer composerImpl = (Composer) composer;
				// Passes bit 0, and whether the two lowest bits differ from 2. When this returns
				// false the group is skipped through skipToGroupEnd below.
				if (ComposeJavaJoins.shouldExecute(composerImpl, flags & 1, (flags & 3) != 2)) {
					Modifier.Companion modifierCompanion = Modifier.Companion;
					Alignment.Horizontal biasAlignment = LayoutAlignments.start;
					// Measure policy for a box aligned to the top and start.
					MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutAlignment.top, biasAlignment, composerImpl, 0);
					int i = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
					CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
					Modifier materializedModifier = ComposedModifier.materialize(composerImpl, modifierCompanion);
					Function0 factory = ComposeNodeConstants.constructor;
					// On first composition (inserting) a new node is built from the factory;
					// otherwise the existing node is reused. The setters below must run between
					// this call and endNode.
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(factory);
					} else {
						composerImpl.useNode();
					}
					ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
					ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap, ComposeNodeConstants.setCompositionLocals);
					ComposeNodeUpdater.setInt(composerImpl, i, ComposeNodeConstants.setCompositeKeyHash);
					ComposeNodeUpdater.init(composerImpl, ComposeNodeConstants.initNode);
					ComposeNodeUpdater.set(composerImpl, materializedModifier, ComposeNodeConstants.setModifier);
					PoiCategoryState categoryState = (PoiCategoryState) this.itemsState.getValue();
					Iterable iterable = categoryState != null ? categoryState.categories : null;
					// A null state or null category list opens a replace group with its own key
					// and no children. Switching between empty and filled lists therefore swaps
					// groups rather than misaligning slots.
					if (iterable == null) {
						composerImpl.startReplaceGroup(1406445232);
					} else {
						composerImpl.startReplaceGroup(1406445233);
						for (Actions2 value : (Iterable<Actions2>) iterable) {
							String str = Pruner.getString(value.labelRes, composerImpl);
							// Uses non-short-circuit OR so both changed checks always run, keeping
							// the composer's slot reads in step across recompositions.
							boolean h = composerImpl.changedInstance(this.callback) | composerImpl.changed(value.ordinal());
							Object onClick = composerImpl.rememberedValue();
							// Recreate the click handler only when its inputs changed
							if (h || onClick == empty) {
								onClick = new Pool(this.callback, value, this.selectedItem, 20);
								composerImpl.updateRememberedValue(onClick);
							}
							// The chip is marked selected when the selection's category is the
							// same object as this item. The selection value is dereferenced
							// without a null check.
							MapContent.chip(0, composerImpl, str, (Function0) onClick, ((CategorySelection) this.selection.getValue()).category == value);
						}
					}
					// Closes whichever replace group was opened above, then the node opened by
					// startReusableNode.
					composerImpl.endReplaceGroup();
					composerImpl.endNode();
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
		return Unit.INSTANCE;
	}
}
