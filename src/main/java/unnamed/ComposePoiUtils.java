/*
 * Collects unrelated helpers behind one abstract class: single-shot SQLite statements, reflective
 * instantiation, reader and buffer wrappers, Jetpack Compose functions for a toggleable image, a
 * tag row and a saveable-state provider, text-selection handle math, packed-float rectangles,
 * media URL sets and URI or map building. The static helpers keep no fields and work only on their
 * arguments. Each composable follows Compose's restart protocol: open a restart group, fold
 * argument change bits into a mask, run the body or skip to the group end, then close the group
 * and register an updater that calls the same function again with the same arguments. The abstract
 * callbacks and notifyOnMainThread are the only instance members.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bridero.kint5.R;
import com.bridero.kint5.data.network.graphql.geotag.GeotagApiModel;
import com.bridero.kint5.data.network.model.media.ImageUrl;
import com.bridero.kint5.data.network.model.media.MediaApiModel;
import com.bridero.kint5.data.network.model.media.MediaSizeKey;
import com.bridero.kint5.data.network.model.metadata.ReviewMetadata;
import com.bridero.kint5.data.network.model.metadata.ReviewMetadataDetail;
import com.bridero.kint5.data.network.model.metadata.ScrapMetadata;
import com.bridero.kint5.data.network.model.metadata.ScrapMetadataDetail;
import com.bridero.kint5.data.network.model.metadata.ServiceMetadata;
import com.bridero.kint5.data.network.model.poi.PoiApiModel;
import com.bridero.kint5.data.network.model.poi.PoiSourceApiModel;
import com.bridero.kint5.data.network.model.poi.ReadableBusinessHourApiModel;
import com.bridero.kint5.data.network.model.poi.ReadableSpecialHoursApiModel;
import com.bridero.kint5.model.Names;
import com.bridero.kint5.model.poi.PoiCategorySimple;
import com.bridero.kint5.model.region.NamedGeotag;
import com.bridero.kint5.model.user.UserActivityCounts;

import io.github.dellisd.spatialk.geojson.Point;
import io.github.dellisd.spatialk.geojson.Position;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/**
 * Abstract only because of the five callbacks at the end; the static members can be called without
 * any subclass.
 */
public abstract class ComposePoiUtils {
	public static final int INITIAL_VALUE = 0;
	public static final int INITIAL_FLAGS = 0;

	public static final void executeStatement(SupportSqliteDatabase supportSqliteDatabase, String str) {
		// getClass() is used as a null check: a null database throws NullPointerException before
		// anything is prepared.
		supportSqliteDatabase.getClass();
		SqliteStatement compileStatement = supportSqliteDatabase.prepare(str);
		try {
			// The statement is stepped once and any result is ignored. On failure the finally
			// block passes the throwable to closeFinally, and the same throwable then propagates;
			// on success closeFinally runs below with null.
			compileStatement.step();
		} catch (Throwable th) {
			try {
				throw th;
			} finally {
				EmptySerializers.closeFinally(compileStatement, th);
			}
		}
		EmptySerializers.closeFinally(compileStatement, null);
	}

	// Instantiates the first class name in the list that can be loaded and created.
	public static Object instantiateFirstAvailable(List list) {
		int i = 0;
		while (true) {
			int size = list.size();
			Object instance = null;
			if (i >= size) {
				return null;
			}
			String className = (String) list.get(i);
			try {
				// Only Exception is caught, so a missing class, a class with no usable no-arg
				// constructor or a throwing constructor just moves on to the next name. Errors
				// such as linkage failures still propagate. An empty list returns null.
				instance = Class.forName(className).newInstance();
			} catch (Exception e) {}
			if (instance != null) {
				return instance;
			}
			i++;
		}
	}

	public static final boolean isGetsockNameFailure(AssertionError assertionError) {
		Logger logger = LoggerHolder.logger;
		// A null cause or a null message always yields false. Otherwise the message is checked
		// against "getsockname failed" with the flag false.
		if (assertionError.getCause() != null) {
			String message = assertionError.getMessage();
			if (message != null ? StringsKt.w(message, "getsockname failed", false) : false) {
				return true;
			}
		}
		return false;
	}

	public static final StreamReader openStreamReader(InputStream inputStream) {
		Logger logger = LoggerHolder.logger;
		inputStream.getClass();
		// Uses a fresh CharsetHolder, while openFileReader uses CharsetHolder.UTF_8.
		return new StreamReader(inputStream, new CharsetHolder());
	}

	public static final void throwSqlException(int i, String str) {
		// Always throws. For example, i = 5 and str = "busy" give "Error code: 5, message: busy".
		// A null str makes concat throw NullPointerException instead of SQLException.
		String codePart = "Error code: " + i;
		String message = codePart + ", message: ".concat(str);
		throw new SQLException(message);
	}

	public static final void ComposeToggleTextButton(int i, Composer composer, String str, final Function0 function0) {
		function0.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-728107437);
		int i2;
		// Slot 0 (function0) has its change bits at 2 and 4, and slot 1 (str) at 16 and 32. A bit
		// is only computed here when the caller left that slot's bits clear in i.
		if ((i & 6) == 0) {
			i2 = i | (composerImpl.changedInstance(function0) ? 4 : 2);
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composerImpl.changed(str) ? 32 : 16;
		}
		// (i2 & 19) == 18 means both arguments are reported unchanged and the force bit 1 is
		// clear. That is the only case where the body may be skipped.
		if (ComposeJavaJoins.shouldExecute(composerImpl, i2 & 1, (i2 & 19) != 18)) {
			RuntimeMarker marker = ComposeRuntimeKeys.marker;
			Object L = composerImpl.rememberedValue();
			Composer.Companion.getClass();
			Object empty = ComposerConstants.EMPTY;
			if (L == empty) {
				// The visibility flag is remembered once per slot, starting from Boolean.TRUE.
				// Later recompositions read the same MutableState back instead of resetting it.
				L = androidx.compose.runtime.d.h(Boolean.TRUE);
				composerImpl.updateRememberedValue(L);
			}
			MutableState visibleState = (MutableState) L;
			// When the flag is false, an empty replace group with a different key is opened, so
			// the slot table keeps matching structure in both branches.
			if ((Boolean) visibleState.getValue()) {
				composerImpl.startReplaceGroup(-1463593431);
				Modifier.Companion modifierCompanion = Modifier.Companion;
				Modifier padding = LocalPadding.paddingSides(LocalPadding.padding(modifierCompanion, 20.0f, 0.0f, 2), 0.0f, 20.0f, 0.0f, 0.0f, 13);
				AlignmentSpec.Companion.getClass();
				Alignment.Vertical top = AlignmentValues.TOP;
				MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Arrangements.START, top, composerImpl, 0);
				int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
				CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
				Modifier resolveModifier = ComposeStateUtils.resolveModifier(composerImpl, padding);
				ComposeNodeFactory.Companion.getClass();
				Function0 constructor = ComposeNodeConstants.CONSTRUCTOR;
				// A node is created only while inserting; on recomposition the existing node is
				// reused. The setters that follow are then applied to whichever node is current.
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(constructor);
				} else {
					composerImpl.useNode();
				}
				ComposeNodeUpdater.setAndUpdate(composerImpl, rowPolicy, ComposeNodeConstants.SET_MEASURE_POLICY);
				ComposeNodeUpdater.setAndUpdate(composerImpl, l, ComposeNodeConstants.SET_DENSITY);
				ComposeNodeUpdater.updateIfInserting(composerImpl, hashCode, ComposeNodeConstants.SET_HASH);
				ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeConstants.SET_COMPOSITE_KEY);
				ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier, ComposeNodeConstants.SET_MODIFIER);
				Modifier imageModifier = ClipModifiers.clip(AspectRatioModifiers.aspectRatio(SpacerModifiers.fillWidth(modifierCompanion, 1.0f), 4.9264708f), PaddingFactory.all(12.0f));
				TextStyleToken style = TextStyles.NONE;
				Object L2 = composerImpl.rememberedValue();
				if (L2 == empty) {
					// Remembered from 0L, so the value survives recomposition. It is handed to the
					// press handler together with function0.
					L2 = androidx.compose.runtime.d.f(0L);
					composerImpl.updateRememberedValue(L2);
				}
				ComposeState1 lastClickState = (ComposeState1) L2;
				Object L3 = composerImpl.rememberedValue();
				// A remembered ContentState is reused; otherwise StringAppender.createContentState
				// builds one.
				ContentState contentState = (ContentState) (L3 == empty ? StringAppender.createContentState(composerImpl) : L3);
				GroupHelpers.switchGroup(composerImpl, 377071485, false, 843466016);
				Modifier pressable = PointerModifiers.pressable(imageModifier, contentState, InteractionDefaults.ripple(0.0f, 6, true), true, null, new ThrottledAction2(lastClickState, function0, 19), 24);
				composerImpl.endReplaceGroup();
				Object L4 = composerImpl.rememberedValue();
				if (L4 == empty) {
					// The callback is created once and captures visibleState, so the image
					// callback and this function share the same flag.
					L4 = new StateLambda(visibleState, 16);
					composerImpl.updateRememberedValue(L4);
				}
				// i2 >> 3 & 14 moves str's change bits from positions 16 and 32 down to 2 and 4,
				// which is the first-argument slot of RemoteImage.
				CommonComposables.RemoteImage(str, pressable, null, null, 0L, null, (Function1) L4, null, false, composerImpl, i2 >> 3 & 14 | 12582912, 892);
				composerImpl.endNode();
			} else {
				composerImpl.startReplaceGroup(-1465908945);
			}
			composerImpl.endReplaceGroup();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			// The updater captures function0, str and the original flags i, so a restart
			// recomposes with exactly the same inputs.
			r.updateScope(new ModifierNodeUpdater(function0, str, i, 1));
		}
	}

	public static final void ProvideViewModelContent(final ComposableLambda composableLambdaImpl, Composer composer, int i) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-709502251);
		// With a single lambda argument, (i & 3) == 2 is the only skippable case: the argument is
		// unchanged and the force bit is clear.
		if (ComposeJavaJoins.shouldExecute(composerImpl, i & 1, (i & 3) != 2)) {
			RuntimeMarker marker = ComposeRuntimeKeys.marker;
			CompositionLocalKey localRegistry = SaveableLocals.LOCAL_REGISTRY;
			PredicatesKt predicatesKt = (PredicatesKt) composerImpl.consume(localRegistry);
			composerImpl.startReplaceGroup(1967007413);
			Object[] objArr = new Object[0];
			SaveableHolder.Companion.getClass();
			Object L = composerImpl.rememberedValue();
			Composer.Companion.getClass();
			Object empty = ComposerConstants.EMPTY;
			if (L == empty) {
				// The factory is remembered once, so rememberSaveable always receives the same
				// Function0 instance.
				L = new EmptyFactory(3);
				composerImpl.updateRememberedValue(L);
			}
			Function0 factory = (Function0) L;
			SaveableHolder saveableHolder = (SaveableHolder) ConfigUtils.rememberSaveable(objArr, SaveableHolder.defaultSaver, factory, composerImpl, 384);
			// The holder's registry field is overwritten with the current local value on every run
			// of the body, including after restoration.
			saveableHolder.registry = (PredicatesKt) composerImpl.consume(localRegistry);
			composerImpl.endReplaceGroup();
			Object[] objArr2 = {predicatesKt};
			MapState.Companion.getClass();
			MapActionLambda mapActionLambda = new MapActionLambda(6);
			ActionLambda actionLambda = new ActionLambda(0, predicatesKt, saveableHolder);
			DualSlotHolder dualSlotHolder = new DualSlotHolder(4, mapActionLambda, actionLambda);
			boolean h = composerImpl.changedInstance(predicatesKt) | composerImpl.changedInstance(saveableHolder);
			Object L2 = composerImpl.rememberedValue();
			// The factory is rebuilt when either the registry or the holder instance changes. A
			// rebuilt factory captures the new pair.
			if (h || L2 == empty) {
				L2 = new DispatchTask(7, predicatesKt, saveableHolder);
				composerImpl.updateRememberedValue(L2);
			}
			// Keyed on objArr2, which holds predicatesKt. dualSlotHolder combines the two lambdas
			// built above as the saver for mapState.
			MapState mapState = (MapState) ConfigUtils.rememberSaveable(objArr2, dualSlotHolder, (Function0) L2, composerImpl, 0);
			// Inside the content lambda, mapState replaces the outer value of localRegistry. The
			// content lambda is remembered under a fixed key and captures both the caller's lambda
			// and mapState.
			MapContent.provide(localRegistry.provides(mapState), CommonUtils.rememberLambda(-412824043, new ContentLambda(18, composableLambdaImpl, mapState), composerImpl), composerImpl, 56);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			r.updateScope(new BlockUpdater(composableLambdaImpl, i, 6));
		}
	}

	public static final Rect packedToRect(long j, long j2) {
		// Each long packs two floats: the high 32 bits are the first and the low 32 bits are the
		// second. For example, j packing (10, 20) and j2 packing (30, 40) gives the arguments (10,
		// 20, 30, 40).
		return new Rect(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
	}

	public static final Rect offsetPackedRect(long j, long j2) {
		float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
		float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
		// Here j is an origin and j2 an extent, so the extent is added to the origin. For example,
		// j = (10, 20) and j2 = (30, 40) give (10, 20, 40, 60).
		return new Rect(intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L)));
	}

	public static final void SelectableTagRow(final Function1 function1, final List list, final Modifier modifier2, Composer composer, final int i) {
		function1.getClass();
		list.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-266130411);
		// 384 fills slot 2 (modifier2) with a fixed value, so only function1 and list decide
		// skipping. When the body runs it uses Modifier.Companion, and modifier2 is never read.
		int i2 = i | (composerImpl.changedInstance(function1) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16) | 384;
		boolean z = false;
		Modifier resultModifier;
		if (ComposeJavaJoins.shouldExecute(composerImpl, i2 & 1, (i2 & 147) != 146)) {
			Modifier.Companion modifierCompanion = Modifier.Companion;
			RuntimeMarker marker = ComposeRuntimeKeys.marker;
			// The list state and the coroutine scope below are remembered, so scrolling position
			// and scope survive recomposition.
			ListState rememberListState = ListStates.rememberListState(0, 3, composerImpl);
			Object L = composerImpl.rememberedValue();
			Composer.Companion.getClass();
			Object empty = ComposerConstants.EMPTY;
			if (L == empty) {
				L = EffectHelpers.rememberCoroutineScope(kotlin.coroutines.g.a, composerImpl);
				composerImpl.updateRememberedValue(L);
			}
			CoroutineScope coroutineScope = (CoroutineScope) L;
			Modifier fillWidth = SpacerModifiers.fillWidth(modifierCompanion, 1.0f);
			Border padding = new Border(16.0f, 8.0f, 16.0f, 8.0f);
			SpacedArrangement horizontalArrangement = new SpacedArrangement(8.0f, true, new SpacingProvider(1));
			// (i2 & 14) == 4 means function1 was reported changed. Together with changes to list,
			// scope or list state, it forces a new click callback; otherwise the remembered one is
			// reused.
			boolean h2 = composerImpl.changedInstance(list) | ((i2 & 14) == 4 ? true : z) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(rememberListState);
			Object L2 = composerImpl.rememberedValue();
			if (h2 || L2 == empty) {
				ClickLambda clickLambda = new ClickLambda(list, function1, coroutineScope, rememberListState, 1);
				composerImpl.updateRememberedValue(clickLambda);
				L2 = clickLambda;
			}
			ReviewRowKt.TagLazyRow(fillWidth, rememberListState, padding, horizontalArrangement, null, null, false, null, (Function1) L2, composerImpl, 24576, 488);
			boolean f = composerImpl.changed(rememberListState);
			Object L3 = composerImpl.rememberedValue();
			if (f || L3 == empty) {
				L3 = new ListHeaderLambda(14, null, rememberListState);
				composerImpl.updateRememberedValue(L3);
			}
			// Keyed on list, so the effect is cancelled and relaunched each time a different list
			// instance arrives. The effect lambda is rebuilt only when the list state changes.
			EffectHelpers.LaunchedEffect(composerImpl, list, (Function2) L3);
			resultModifier = modifierCompanion;
		} else {
			composerImpl.skipToGroupEnd();
			// On skip, the caller's modifier2 is passed on to the updater. When the body ran,
			// Modifier.Companion is passed instead.
			resultModifier = modifier2;
		}
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			r.updateScope(new TagRowUpdater(i, 1, resultModifier, list, function1));
		}
	}

	public static final void SelectableTagSection(final Function1 function1, final List list, final TagSectionState tagSectionState, Composer composer, final int i) {
		function1.getClass();
		list.getClass();
		tagSectionState.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1584524503);
		// Three argument slots are tracked: bits 2 and 4 for function1, 16 and 32 for list, 128
		// and 256 for tagSectionState. The mask 147 checks all three slots plus the force bit.
		int i2 = (composerImpl.changedInstance(function1) ? 4 : 2) | i | (composerImpl.changedInstance(list) ? 32 : 16) | (composerImpl.changedInstance(tagSectionState) ? 256 : 128);
		if (ComposeJavaJoins.shouldExecute(composerImpl, i2 & 1, (i2 & 147) != 146)) {
			RuntimeMarker marker = ComposeRuntimeKeys.marker;
			Modifier.Companion modifierCompanion = Modifier.Companion;
			AlignmentSpec.Companion.getClass();
			Alignment.Horizontal start = AlignmentValues.START;
			MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composerImpl, 0);
			int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
			CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
			Modifier resolveModifier = ComposeStateUtils.resolveModifier(composerImpl, modifierCompanion);
			ComposeNodeFactory.Companion.getClass();
			Function0 constructor = ComposeNodeConstants.CONSTRUCTOR;
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			ComposeNodeUpdater.setAndUpdate(composerImpl, columnPolicy, ComposeNodeConstants.SET_MEASURE_POLICY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, l, ComposeNodeConstants.SET_DENSITY);
			ComposeNodeUpdater.updateIfInserting(composerImpl, hashCode, ComposeNodeConstants.SET_HASH);
			ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeConstants.SET_COMPOSITE_KEY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier, ComposeNodeConstants.SET_MODIFIER);
			// The divider is drawn for every state. The tag row follows only for TagSectionLoaded,
			// and any other state leaves an empty group under another key.
			CommonComposables.Divider(null, 0L, composerImpl, 0, 3);
			if (tagSectionState instanceof TagSectionLoaded) {
				composerImpl.startReplaceGroup(-1708294664);
				// i2 & 126 passes the bits of the first two slots, which line up with
				// SelectableTagRow's function1 and list slots.
				SelectableTagRow(function1, list, null, composerImpl, i2 & 126);
			} else {
				composerImpl.startReplaceGroup(-1709795281);
			}
			composerImpl.endReplaceGroup();
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			r.updateScope(new SelectableSectionUpdater(function1, list, tagSectionState, i, 1));
		}
	}

	public static final SelectionHandles buildSelectionHandles(SelectionState selectionState, SelectionHandler selectionHandler) {
		CrossingState crossingState = selectionState.getCrossStatus();
		SelectionInfo selectionInfo = selectionState.info;
		boolean z;
		// Only CROSSED counts as crossed. Any other status, including a collapsed one, is treated
		// as not crossed.
		if (crossingState == CrossingState.CROSSED) {
			z = true;
		} else {
			z = false;
		}
		return new SelectionHandles(getHandleOffset(selectionInfo, z, true, selectionHandler), getHandleOffset(selectionInfo, z, false, selectionHandler), z);
	}

	// Returns the first child node whose kind set matches the mask, stopping at nodes of kind 2.
	public static final ModifierNode findFirstMatchingNode(NodeHolder nodeHolder, int i) {
		ModifierNode node = ((ModifierNode) nodeHolder).node.child;
		// aggregateChildKindSet allows an early exit when no node below has any bit of the mask.
		// The walk goes down child links only.
		if (node != null && (node.aggregateChildKindSet & i) != 0) {
			for (; node != null; node = node.child) {
				int kindSet = node.kindSet;
				// The kind-2 check runs before the mask check, so a node carrying bit 2 stops the
				// search even if it also matches. For example, with mask 4: kinds [1, 4] return
				// the second node, [2, 4] return null, and [6] returns null.
				if ((kindSet & 2) != 0) {
					return null;
				}
				if ((kindSet & i) != 0) {
					return node;
				}
			}
			return null;
		}
		return null;
	}

	public static final SelectionOffset adjustCursorOffset(final SelectionState selectionState, final SelectionInfo selectionInfo, SelectionOffset selectionOffset) {
		int end = selectionInfo.rawEndOffset;
		int start = selectionInfo.rawStartOffset;
		boolean isStartHandle = selectionState.isStartHandle;
		int i;
		// i is the raw offset of the handle being dragged, and i2 is where that handle was before.
		if (isStartHandle) {
			i = start;
		} else {
			i = end;
		}
		SearchCursor searchCursor = (SearchCursor) selectionInfo.textLayoutResult;
		int i2 = selectionInfo.rawPreviousOffset;
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
		// Both lazies use mode NONE: each is computed at most once, only on the branches that read
		// it, and without synchronisation. a yields the line of i and is compared with the line of
		// i2 below.
		Lazy2 a = LazyFactory.lazy(mode, new CursorOffsetLambda(selectionInfo, i, 2));
		int i3 = isStartHandle ? end : start;
		Lazy2 a2 = LazyFactory.lazy(mode, new TextOffsetResolver(selectionInfo, i, i3, selectionState, a));
		// When the offset belongs to a selectable whose id is not 1, it always falls back to the
		// value from a2.
		if (1L != selectionOffset.selectableId) {
			return (SelectionOffset) a2.getValue();
		}
		// A handle that has not moved keeps the offset it was given.
		if (i == i2) {
			return selectionOffset;
		}
		int previousLine = searchCursor.layout.getLineForOffset(i2);
		// Moving to another line always takes the value from a2.
		if (((Number) a.getValue()).intValue() != previousLine) {
			return (SelectionOffset) a2.getValue();
		}
		int i4 = selectionOffset.offset;
		long k = searchCursor.getWordBoundary(i4);
		// Crossing is recomputed here from the raw offsets. The test is true when no previous
		// offset exists (-1) or when the handle moved outward: for an uncrossed start handle that
		// means i < i2, and for an uncrossed end handle i > i2. Crossing reverses both directions.
		if (i2 == -1 || i != i2 && (((start < end ? CrossingState.NOT_CROSSED : start > end ? CrossingState.CROSSED : CrossingState.COLLAPSED) == CrossingState.CROSSED) ^ isStartHandle
				? i < i2 : i > i2)) {
			SelectionUtilsCompanion companion = SelectionUtils.Companion;
			// While expanding, an anchor strictly inside its word snaps to the raw offset. An
			// anchor on either word edge uses the a2 value. A handle moving inward always takes
			// the raw offset below.
			if (i4 != (int) (k >> 32) && i4 != (int) (4294967295L & k)) {
				return selectionInfo.anchorForOffset(i);
			}
			return (SelectionOffset) a2.getValue();
		}
		return selectionInfo.anchorForOffset(i);
	}

	public static final SelectionOffset getHandleOffset(SelectionInfo selectionInfo, boolean z, boolean z2, SelectionHandler selectionHandler) {
		long g = selectionHandler.getBoundary(z2 ? selectionInfo.rawStartOffset : selectionInfo.rawEndOffset, selectionInfo);
		long j;
		// The high half of the boundary is chosen when exactly one of crossed and start-handle
		// holds. For example, an uncrossed start handle takes the high half, an uncrossed end
		// handle the low half, and a crossed start handle the low half.
		if (z ^ z2) {
			SelectionUtilsCompanion companion = SelectionUtils.Companion;
			j = g >> 32;
		} else {
			SelectionUtilsCompanion companion = SelectionUtils.Companion;
			j = 4294967295L & g;
		}
		return selectionInfo.anchorForOffset((int) j);
	}

	public static void appendQueryParams(Uri.Builder builder, Map map) {
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			// Parameters are appended in the map's iteration order. A key or value that is not a
			// String throws ClassCastException.
			builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
		}
	}

	public static final MediaImage toMediaImage(MediaApiModel model) {
		model.getClass();
		Integer width = model.getWidth();
		int pixelCount = 0;
		// The product stays 0 when width is null, and also when width is present but height is
		// null.
		if (width != null) {
			int widthValue = width;
			Integer height = model.getHeight();
			if (height != null) {
				pixelCount = height;
			}
			pixelCount *= widthValue;
		}
		Map<String, ImageUrl> sizes = model.getSizes();
		String smallUrl = null;
		ImageUrl fullImage;
		String fullUrl;
		// Each missing size map or missing entry leaves that URL as "" rather than null.
		if (sizes != null && (fullImage = sizes.get(MediaSizeKey.FULL.getValue())) != null) {
			fullUrl = fullImage.getUrl();
		} else {
			fullUrl = null;
		}
		String smallOrEmpty = "";
		if (fullUrl == null) {
			fullUrl = "";
		}
		Map<String, ImageUrl> sizes1 = model.getSizes();
		ImageUrl largeImage;
		String largeUrl;
		if (sizes1 != null && (largeImage = sizes1.get(MediaSizeKey.LARGE.getValue())) != null) {
			largeUrl = largeImage.getUrl();
		} else {
			largeUrl = null;
		}
		if (largeUrl == null) {
			largeUrl = "";
		}
		Map<String, ImageUrl> sizes2 = model.getSizes();
		if (sizes2 != null) {
			ImageUrl smallImage = sizes2.get(MediaSizeKey.SMALL_SQUARE.getValue());
			if (smallImage != null) {
				smallUrl = smallImage.getUrl();
			}
		}
		if (smallUrl != null) {
			smallOrEmpty = smallUrl;
		}
		// The extra-small URL is built from the small-square URL through two kotlin.text.c_2.m
		// calls with the "w_256"/"w_128" and "h_256"/"h_128" pairs.
		String extraSmallUrl = kotlin.text.c_2.m(kotlin.text.c_2.m(smallOrEmpty, "w_256", "w_128"), "h_256", "h_128");
		// Images larger than 768x768 pixels (or of unknown size) get a downscaled medium variant.
		String mediumUrl = 1 <= pixelCount && pixelCount < 589825 ? largeUrl
				: kotlin.text.c_2.m(kotlin.text.c_2.m(largeUrl, "w_1024", "w_512"), "h_1024", "h_512");
		// For example, 600x600 = 360000 keeps the large URL as the medium one, while 1000x800 =
		// 800000 takes the rewritten URL.
		String id = model.getId();
		String type = model.getType();
		SizeUrlMap urls = new SizeUrlMap();
		urls.put(ImageSize.FULL, fullUrl);
		urls.put(ImageSize.LARGE, largeUrl);
		urls.put(ImageSize.MEDIUM, mediumUrl);
		urls.put(ImageSize.SMALL, smallOrEmpty);
		urls.put(ImageSize.EXTRA_SMALL, extraSmallUrl);
		// All five sizes are put before build(), so the built map always has an entry for each,
		// possibly "".
		SizeUrlMap builtUrls = urls.build();
		Integer width1 = model.getWidth();
		Integer height1 = model.getHeight();
		return new MediaImage(id, type, builtUrls, width1, height1);
	}

	public static final BufferedDataSink bufferSink(DataSink dataSink) {
		dataSink.getClass();
		return new BufferedDataSink(dataSink);
	}

	public static final BufferedDataSource bufferSource(DataSource dataSource) {
		dataSource.getClass();
		return new BufferedDataSource(dataSource);
	}

	public static final int extractFiveBits(int i, int i2) {
		// The mask keeps five bits, so the result is 0..31 even for negative i. For example, i =
		// 928 and i2 = 5 give 928 >> 5 = 29.
		return (i >> i2) & 31;
	}

	public static final StreamReader openFileReader(File file) {
		try {
			Logger logger = LoggerHolder.logger;
			file.getClass();
			// A FileNotFoundException from the stream is thrown as is through rethrowUnchecked,
			// without any wrapping.
			return new StreamReader(new FileInputStream(file), CharsetHolder.UTF_8);
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	public void notifyOnMainThread(int i) {
		// The runnable is always queued on the main looper, so it runs later even when called from
		// the main thread.
		new Handler(Looper.getMainLooper()).post(new NotifyRunnable(this, i, 3));
	}

	public static LinkedHashMap mapOfPairs(String... strArr) {
		// An odd count is logged and returns null instead of a map.
		if (strArr.length % 2 != 0) {
			Logger4.error("Odd number of key and Value");
			return null;
		}
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		// Insertion order is kept. With duplicate keys the last value wins: ("a","1","a","2")
		// gives {a=2}.
		for (int i = 0; i < strArr.length; i += 2) {
			linkedHashMap.put(strArr[i], strArr[i + 1]);
		}
		return linkedHashMap;
	}

	public static Uri appendEncodedPaths(Uri uri, String... strArr) {
		Uri.Builder buildUpon = uri.buildUpon();
		for (String str : strArr) {
			// Segments are added in order and are not encoded again.
			buildUpon.appendEncodedPath(str);
		}
		return buildUpon.build();
	}

	public static final SelectionOffset copyWithOffset(SelectionOffset selectionOffset, SelectionInfo selectionInfo, int i) {
		CharOffset a = ((SearchCursor) selectionInfo.textLayoutResult).getDirection(i);
		long j = selectionOffset.selectableId;
		// Only the position and its direction change; the selectable id is kept.
		return new SelectionOffset(a, i, j);
	}

	public static void requireTrue(boolean z, String str, Object... objArr) {
		if (z) {
			return;
		}
		// The message is formatted only when the check fails.
		throw new IllegalStateException(String.format(str, objArr));
	}

	public static final long computeSpanLength(DeepLinkData deepLinkData) {
		// The cast makes the multiplication long. For example, whole 2, fraction 0.5 and
		// multiplier 1000 give 2000 + 500 = 2500.
		long whole = (long) deepLinkData.getWhole() * deepLinkData.getMultiplier();
		return FloatRounder.roundToLong(deepLinkData.getFraction() * deepLinkData.getMultiplier()) + whole;
	}

	public static final long currentThreadId() {
		return Thread.currentThread().getId();
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
		// Generic erasure turns the cast into a no-op, so the original throwable leaves unchanged.
		// The method never returns; its return type lets callers write throw at the call site.
		throw (T) th;
	}

	/**
	 * These five callbacks are the only abstract members, so any concrete subclass must implement
	 * each of them.
	 */
	public abstract void onFontSizeChanged(int i);

	public abstract void onTypefaceChanged(Typeface typeface);

	public abstract void onTypefaceStyleChanged(Typeface typeface, boolean z);

	public abstract void setEnabledState(boolean z);

	public abstract void setVisibleState(boolean z);
}
