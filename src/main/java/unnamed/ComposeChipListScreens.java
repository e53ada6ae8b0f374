/*
 * Renders a row of category chips as a composable lambda, wiring chip clicks to a view-model
 * action. Each call reads the item list and current selection from state, reuses or rebuilds the
 * click handler, and passes these to CategoryChipRow.render, or skips the group when the composer
 * allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeChipList's mode 1, moved out of ComposeChipList.java (its mode 0, the labelled option chips, stays there, out
 * of the build): the POI list's category chips, CategoryChipRow with the view model's chip click.
 */
public final class ComposeChipListScreens implements Function2 {
	public final int mode;
	public final State itemsState;
	public final PoiViewModel callback;
	public final State selectedItem;
	public final State selection;

	public ComposeChipListScreens(PoiViewModel poiViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
		// The switch has only a default branch, so chips render whatever the mode holds.
		this.mode = 1;
		this.callback = poiViewModel;
		this.itemsState = mutableState;
		this.selectedItem = mutableState2;
		this.selection = mutableState3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Object empty = ComposerCompanion.Empty;
		Composer composer = (Composer) obj;
		int flags = (Integer) obj2;
		switch (this.mode) {
			default: {
				Composer composerImpl = (Composer) composer;
				// Passes the lowest flag bit and whether the low two bits differ from 2; for
				// example, flags of 2 gives false for the second.
				if (ComposeJavaJoins.shouldExecute(composerImpl, flags & 1, (flags & 3) != 2)) {
					List value2 = (List) this.itemsState.getValue();
					CategorySelection selected = (CategorySelection) this.selectedItem.getValue();
					State mutableState = this.selection;
					PoiViewModel poiViewModel = this.callback;
					boolean h2 = composerImpl.changedInstance(poiViewModel);
					Object f0 = composerImpl.rememberedValue();
					// Rebuilds the action only when the view model instance changed or nothing was
					// remembered yet, so recompositions keep the same handler.
					if (h2 || f0 == empty) {
						f0 = new PoiViewModelAction(3, poiViewModel, mutableState);
						composerImpl.updateRememberedValue(f0);
					}
					CategoryChipRow.render(value2, selected, (Function2) f0, composerImpl, 0);
				} else {
					// Skipping still closes the group, keeping the composer's group structure
					// aligned.
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
