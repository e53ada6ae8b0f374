/*
 * Builds a trip schedule screen and its floating add controls in Jetpack Compose, emitting layout
 * nodes directly through the Composer. TripScheduleScreen resolves a DataSourceHelper view model,
 * collects its flows into State, and remembers local UI state, coroutine scopes and a
 * ReorderableLazyListState. It passes all of this, with the caller's callbacks, to one content
 * lambda under a loading wrapper. AddActionPanel draws a round add button whose icon turns toward
 * 45 degrees during a drag and, while dragging, stacks AddScheduleAndMemoActions above it. Each
 * composable opens a restart group, runs or skips its body from change flags, then registers a
 * restart lambda with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bridero.kint5.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function4;
import sh.calvin.reorderable.AbsolutePixelPadding;
import sh.calvin.reorderable.ReorderableLazyListState;
import sh.calvin.reorderable.Scroller;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds only static composable functions and no state of its own.
 */
public abstract class TripScheduleComposablesKt {
    /**
     * Draws an empty Box that fills its bounds with the theme's scrim color and forwards clicks to
     * onClick through a handler built with a remembered ThrottleTimer. onClick is never compared
     * with changed(), so skipping depends only on the caller's bits in v: slot 0 must read same
     * (bit 1 set) and the force bit 0 must be clear.
     */
    public static final void ClickableSurface(Function0 onClick, Composer composer, final int v) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(115596155);
        // Worked example: v = 2 gives v & 3 == 2, so the second argument is false and the composer
        // may skip. v = 3 (force bit set) or v = 4 (onClick reported different) gives true, and
        // the body runs.
        if(ComposeJavaJoins.shouldExecute(composerImpl, v & 1, (v & 3) != 2)) {
            CompositionKey start = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SpacerModifiers.fillMaxSizeModifier;
            modifierCompanion.then(fillModifier);
            Modifier backgroundSurface = DefaultSpring.background(fillModifier, ((AppColors)composerImpl.consume(ColorsKey.localColors)).scrim, FontFamilies.rectangleShape);
            Shape defaultShape = CornerShapes.defaultShape;
            // The timer is created on first composition, when the slot still holds Empty, and the
            // same instance is then reused, so each new click handler gets the same timer.
            Object throttleTimer = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if(throttleTimer == empty) {
                throttleTimer = new ThrottleTimer(0L);
                composerImpl.updateRememberedValue(throttleTimer);
            }
            ThrottleTimer throttleTimer2 = (ThrottleTimer)throttleTimer;
            // This read takes the slot right after the timer's. The two rememberedValue calls must
            // keep this order, or on recomposition each would read the other's value.
            Object interactionSource = composerImpl.rememberedValue();
            ContentState contentState2 = (ContentState)(interactionSource == empty ? MessageBuilder2.create(composerImpl) : interactionSource);
            // The empty group and the one opened next use the same two keys as the other
            // clickables in this file.
            composerImpl.startReplaceGroup(377071485);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(843466016);
            // null is passed where AddActionPanel passes a Ripples.ripple indication, and enabled
            // is true. The handler object takes the timer, onClick and the selector 6.
            Modifier clickableSurface = ClickableModifiers.clickable(backgroundSurface, contentState2, null, true, null, new su7(throttleTimer2, onClick, 6), 24);
            composerImpl.endReplaceGroup();
            // No children are given, so the box only paints the scrim and receives clicks.
            BoxComposables.box(clickableSurface, composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when the body read nothing that can invalidate it; in that
        // case there is no scope to register.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope == null) {
            return;
        }

        // The restart lambda keeps the original v, so a recomposition started from this scope sees
        // the same change bits as the last call.
        scope.updateScope(new mw8(v, 1, onClick));
    }

    /**
     * Renders a column aligned to the end and packed to the bottom. While dragInProgress is true,
     * it holds the schedule and memo action list; below that sits a 52-size circular button in the
     * primary color with a rotating add icon. The whole column is shifted by an offset lambda
     * built from a value that stays 0 until dragOffset passes a limit derived from containerWidth.
     */
    public static final void AddActionPanel(Function0 onAddSchedule, Function0 onAddMemo, Function0 onLongPressSchedule, Function0 onLongPressMemo, boolean dragInProgress, float containerWidth, Float dragOffset, Composer composer, int v) {
        Intrinsics.checkNotNullParameter(onAddSchedule, "onAddSchedule");
        Intrinsics.checkNotNullParameter(onAddMemo, "onAddMemo");
        Intrinsics.checkNotNullParameter(onLongPressSchedule, "onLongPressSchedule");
        Intrinsics.checkNotNullParameter(onLongPressMemo, "onLongPressMemo");
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1384712418);
        // Slots 2 to 6 (bits 7 to 21) are set to same or different by changed checks. Slots 0 and
        // 1, onAddSchedule and onAddMemo, are never compared here and keep whatever the caller put
        // in v.
        int v6 = (composerImpl.changedInstance(onLongPressSchedule) ? 256 : 128) | (composerImpl.changedInstance(onLongPressMemo) ? 2048 : 1024) | (composerImpl.changed(dragInProgress) ? 16384 : 8192) | (composerImpl.changed(containerWidth) ? 131072 : 65536) | (composerImpl.changed(dragOffset) ? 1048576 : 524288) | v;
        // 0x92493 keeps the force bit and the low state bit of all seven slots; 599186 is that
        // mask without the force bit. So the second argument is false only when every slot reads
        // same and no force is set. If the caller leaves slot 0 or 1 at zero, the test cannot
        // match and the second argument stays true.
        if(ComposeJavaJoins.shouldExecute(composerImpl, v6 & 1, (0x92493 & v6) != 599186)) {
            CompositionKey start = CompositionKeyHolder.a;
            float availableSlotsWidth = containerWidth - ConfigUtils.topInsetHeight(composerImpl);
            LayoutScopeInstance scopeInstance = LayoutScopeInstance.INSTANCE;
            float actionButtonWidth = availableSlotsWidth - 56.0F - 86.0F - 86.0F;
            float slideLimitOffset = TripScheduleComposeJoins.toPx((Density)composerImpl.consume(LocalNotProvidedFail.localDensity), actionButtonWidth);
            // Example: containerWidth 400 and an inset height of 24 leave 376. Subtracting 56, 86
            // and 86 leaves 148, which toPx converts with the current Density. If that gives 296
            // and dragOffset is 350, the offset is 296 - 350 = -54. A null dragOffset, or any
            // value up to 296, gives 0.
            float computedAnimationOffset = (dragOffset == null || ((float)dragOffset) <= slideLimitOffset ? 0.0f : slideLimitOffset - ((float)dragOffset));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier buttonContainerModifier = SpacerModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Modifier paddedContainer = FontFamilies.padding(buttonContainerModifier, 20.0f);
            // Keyed on the offset value, so a new offset lambda is built only when the number
            // changes. Equal offsets across frames reuse the remembered lambda, and the modifier
            // stays the same.
            boolean offsetChanged = composerImpl.changed(computedAnimationOffset);
            Object drawerRef = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if(offsetChanged || drawerRef == empty) {
                drawerRef = new wx4(computedAnimationOffset, 3);
                composerImpl.updateRememberedValue(drawerRef);
            }

            Modifier animatedContainer = BaseRecord.offset(paddedContainer, ((Function1)drawerRef));
            // Children are spaced 8 apart and packed to the bottom, so the round button stays at
            // the lower end with the action list stacked above it.
            Arrangement.Vertical spacedArrangement = Spacings.spacedBy(8.0f, Alignment.Companion.getBottom());
            Alignments.Companion.getClass();
            // 54 is the changed value handed to the policy builder, not a size.
            MeasurePolicy columnPolicy = BoxLayout.measurePolicy(spacedArrangement, LayoutAlignments.end, composerImpl, 54);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap composerState = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedContainer = ComposeStateUtils.materializeModifier(composerImpl, animatedContainer);
            ComposeNodeFactory.Companion.getClass();
            Function0 nodeApplier = ComposeNodeConstants.constructor;
            // Inline layout emission: a new node is created only while the composer is inserting.
            // On recomposition, useNode reuses the existing node and the setters below are applied
            // to it.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(nodeApplier);
            }
            else {
                composerImpl.useNode();
            }

            // Every layout emitted in this file runs its setters in the same order: measure
            // policy, composition locals, key hash and attach hook, then the modifier.
            Function2 nodeConfig = ComposeNodeConstants.setMeasurePolicy;
            ComposeUtils.set(composerImpl, columnPolicy, nodeConfig);
            Function2 setLocals = ComposeNodeConstants.setCompositionLocalMap;
            ComposeUtils.set(composerImpl, composerState, setLocals);
            Function2 setKeyHash = ComposeNodeConstants.setCompositeKeyHash;
            ComposeUtils.setKeyHash(composerImpl, Integer.valueOf(hashCode), setKeyHash);
            Function1 onAttach = ComposeNodeConstants.applyOnAttach;
            ComposeUtils.reconcile(composerImpl, onAttach);
            Function2 setModifier = ComposeNodeConstants.setModifier;
            ComposeUtils.set(composerImpl, composedContainer, setModifier);
            // The two branches use different replace-group keys. Compose therefore drops the
            // action list's slots when dragInProgress turns false and starts them fresh when it
            // turns true.
            if(dragInProgress) {
                composerImpl.startReplaceGroup(756339239);
                // v6 >> 6 & 0x7E moves slots 2 and 3 (bits 7 to 12) into slots 0 and 1 (bits 1 to
                // 6). These match the callee's onAddSchedule and onAddMemo parameters, which
                // receive onLongPressSchedule and onLongPressMemo here.
                TripScheduleComposablesKt.AddScheduleAndMemoActions(onLongPressSchedule, onLongPressMemo, composerImpl, v6 >> 6 & 0x7E);
            }
            else {
                composerImpl.startReplaceGroup(737151510);
            }

            composerImpl.endReplaceGroup();
            // The target angle is 45 during a drag and 0 otherwise. animateFloat moves the shown
            // value toward it with a tween built from 300, so toggling dragInProgress turns the
            // icon gradually instead of snapping.
            float menuRotation = (dragInProgress ? 45.0f : 0.0f);
            State menuRotationAnim = FloatAnimations.animateFloat(menuRotation, AnimationSpecs.tween(300, 2, Easings.standard), null, composerImpl, 0, 28);
            Modifier fabModifier = SpacerModifiers.size(modifierCompanion, 52.0f);
            Shape circleShape = RoundedShapes.circle;
            // Shadow, clip and the background below all use the same circle shape, so the button's
            // outline matches its fill.
            Modifier fabBorderModifier = ScreenComponents.clip(ShadowModifiers.shadow(0.0f, 62, fabModifier, circleShape), circleShape);
            ProvidableCompositionLocal colorsLocal = ColorsKey.localColors;
            Modifier fabSurface = DefaultSpring.background(fabBorderModifier, ((AppColors)composerImpl.consume(colorsLocal)).primary, circleShape);
            Shape defaultShape = CornerShapes.defaultShape;
            // Same remembered timer and interaction-source pair as in ClickableSurface. These
            // slots sit after the animation's slots, so moving calls above them would change which
            // slot each read returns.
            Object throttleTimer = composerImpl.rememberedValue();
            if(throttleTimer == empty) {
                throttleTimer = new ThrottleTimer(0L);
                composerImpl.updateRememberedValue(throttleTimer);
            }

            ThrottleTimer throttleTimer2 = (ThrottleTimer)throttleTimer;
            Object interactionSource = composerImpl.rememberedValue();
            ContentState contentState2 = (ContentState)(interactionSource == empty ? MessageBuilder2.create(composerImpl) : interactionSource);
            // Takes the same two group keys that ClickableSurface uses around its clickable; as in
            // that method, one endReplaceGroup follows the clickable.
            ComposeGroups.replaceGroups(composerImpl, 377071485, false, 843466016);
            // The handler is built from the timer, the current dragInProgress and both add
            // callbacks. It is created anew each time this body runs, not remembered.
            Modifier clickableFab = ClickableModifiers.clickable(fabSurface, contentState2, Ripples.ripple(0.0f, 6, true), true, null, new ay8(throttleTimer2, dragInProgress, onAddMemo, onAddSchedule), 24);
            composerImpl.endReplaceGroup();
            // Centers the icon inside the round button.
            MeasurePolicy centerAlign = BoxLayouts.measurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap composerState2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedCenterAlign = ComposeStateUtils.materializeModifier(composerImpl, clickableFab);
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(nodeApplier);
            }
            else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, centerAlign, nodeConfig);
            ComposeUtils.set(composerImpl, composerState2, setLocals);
            BuilderHelpers.updateKeyHashAndInit(hashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeUtils.set(composerImpl, composedCenterAlign, setModifier);
            // The icon reads menuRotationAnim's value, so each animation frame recomposes this
            // scope and rotates the 24-size icon. The icon is tinted with the theme background
            // color.
            IconComposables.icon(R.drawable.ic_add_24_line, RotateKt.rotate(SpacerModifiers.size(modifierCompanion, 24.0f), ((Number)menuRotationAnim.getValue()).floatValue()), ((AppColors)composerImpl.consume(colorsLocal)).background, composerImpl, 0, 4);
            // The first endNode closes the button box and the second closes the column; both are
            // needed for the node tree to stay balanced.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope == null) {
            return;
        }

        // Registers a restart lambda that re-invokes this composable with every original argument
        // and the caller's v.
        scope.updateScope(new xx8(onAddSchedule, onAddMemo, onLongPressSchedule, onLongPressMemo, dragInProgress, containerWidth, dragOffset, v));
    }

    /**
     * Emits a clickable row holding label as text in the typography's o style, padded 24 and 12
     * symmetrically. The flag layout differs from the parameter order: slot 0 (bits 1 to 3) tracks
     * onClick and slot 1 (bits 4 to 6) tracks label.
     */
    public static final void ActionLabelButton(int v, Composer composer, String label, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1764208890);
        int flags;
        // onClick is compared only when the caller left bits 1 and 2 of v clear. If the caller
        // already reported it as same (2) or different (4), that answer is used as given.
        if((v & 6) == 0) {
            flags = v | (composerImpl.changedInstance(onClick) ? 4 : 2);
        }
        else {
            flags = v;
        }

        // The label slot follows the same rule using bits 4 and 5 of v.
        if((v & 0x30) == 0) {
            flags |= (composerImpl.changed(label) ? 32 : 16);
        }

        // With v = 0 and neither argument changed, flags = 2 | 16 = 18 and 18 & 0x13 = 18, so the
        // body may be skipped. If label changed, flags = 2 | 32 = 34 and 34 & 0x13 = 2, so it
        // runs.
        if(ComposeJavaJoins.shouldExecute(composerImpl, flags & 1, (flags & 0x13) != 18)) {
            CompositionKey start = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Shape defaultShape = CornerShapes.defaultShape;
            Object throttleTimer = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if(throttleTimer == empty) {
                throttleTimer = new ThrottleTimer(0L);
                composerImpl.updateRememberedValue(throttleTimer);
            }

            ThrottleTimer throttleTimer2 = (ThrottleTimer)throttleTimer;
            Object interactionSource = composerImpl.rememberedValue();
            ContentState contentState2 = (ContentState)(interactionSource == empty ? MessageBuilder2.create(composerImpl) : interactionSource);
            composerImpl.startReplaceGroup(377071485);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(843466016);
            Modifier clickable = ClickableModifiers.clickable(modifierCompanion, contentState2, null, true, null, new su7(throttleTimer2, onClick, 7), 24);
            composerImpl.endReplaceGroup();
            // Padding comes after clickable in the chain, so the click target covers the padded
            // area, not just the text.
            Modifier paddedContainer = FontFamilies.paddingSymmetric(clickable, 24.0f, 12.0f);
            Alignments.Companion.getClass();
            Alignment.Vertical topAlignment = LayoutAlignments.top;
            MeasurePolicy rowMeasure = RowLayouts.measurePolicy(LayoutAlignment.horizontalStart, topAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap composerState = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedContainer = ComposeStateUtils.materializeModifier(composerImpl, paddedContainer);
            ComposeNodeFactory.Companion.getClass();
            Function0 nodeApplier = ComposeNodeConstants.constructor;
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(nodeApplier);
            }
            else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, rowMeasure, ComposeNodeConstants.setMeasurePolicy);
            ComposeUtils.set(composerImpl, composerState, ComposeNodeConstants.setCompositionLocalMap);
            ComposeUtils.setKeyHash(composerImpl, Integer.valueOf(hashCode), ComposeNodeConstants.setCompositeKeyHash);
            ComposeUtils.reconcile(composerImpl, ComposeNodeConstants.applyOnAttach);
            ComposeUtils.set(composerImpl, composedContainer, ComposeNodeConstants.setModifier);
            // flags >> 3 & 14 moves label's slot from bits 4 to 6 down to bits 1 to 3, the text
            // call's first slot. For the label-changed example, 34 >> 3 = 4 and 4 & 14 = 4, which
            // reads as different.
            TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography)composerImpl.consume(TypographyKey.localTypography)).o, composerImpl, flags >> 3 & 14, 0, 0x1FFFE);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope == null) {
            return;
        }

        scope.updateScope(new sj2(onClick, label, v, 4));
    }

    /**
     * Emits a shadowed surface with rounded corners in the theme background color. It holds two
     * ActionLabelButton rows, one labeled with the schedule string resource and one with the memo
     * string resource, and each row calls its own callback.
     */
    public static final void AddScheduleAndMemoActions(Function0 onAddSchedule, Function0 onAddMemo, Composer composer, int v) {
        Intrinsics.checkNotNullParameter(onAddSchedule, "onAddSchedule");
        Intrinsics.checkNotNullParameter(onAddMemo, "onAddMemo");
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1368660088);
        int flags;
        if((v & 6) == 0) {
            flags = (composerImpl.changedInstance(onAddSchedule) ? 4 : 2) | v;
        }
        else {
            flags = v;
        }

        if((v & 0x30) == 0) {
            flags |= (composerImpl.changedInstance(onAddMemo) ? 32 : 16);
        }

        if(ComposeJavaJoins.shouldExecute(composerImpl, flags & 1, (flags & 0x13) != 18)) {
            CompositionKey start = CompositionKeyHolder.a;
            // The shadow uses the same rounded 8 shape as the background, so the shadow outline
            // matches the surface corners.
            Modifier framedModifier = ShadowModifiers.shadow(10.0f, 28, Modifier.Companion, RoundedShapes.rounded(8.0f));
            Modifier surfaceModifier = FontFamilies.paddingWithDefaults(DefaultSpring.background(framedModifier, ((AppColors)composerImpl.consume(ColorsKey.localColors)).background, RoundedShapes.rounded(8.0f)), 0.0f, 12.0f, 1);
            Alignments.Companion.getClass();
            Alignment.Horizontal startAlignment = LayoutAlignments.start;
            MeasurePolicy columnPolicy = BoxLayout.measurePolicy(LayoutAlignment.verticalTop, startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap composerState = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedSurface = ComposeStateUtils.materializeModifier(composerImpl, surfaceModifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 nodeApplier = ComposeNodeConstants.constructor;
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(nodeApplier);
            }
            else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, columnPolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeUtils.set(composerImpl, composerState, ComposeNodeConstants.setCompositionLocalMap);
            ComposeUtils.setKeyHash(composerImpl, Integer.valueOf(hashCode), ComposeNodeConstants.setCompositeKeyHash);
            ComposeUtils.reconcile(composerImpl, ComposeNodeConstants.applyOnAttach);
            ComposeUtils.set(composerImpl, composedSurface, ComposeNodeConstants.setModifier);
            // flags & 14 passes onAddSchedule's slot straight to ActionLabelButton's slot 0, which
            // tracks its onClick. The label slot is left at zero, so the callee compares the label
            // itself.
            TripScheduleComposablesKt.ActionLabelButton(flags & 14, composerImpl, Pruner.stringResource(R.string.trip_schedule_add_schedule_action, composerImpl), onAddSchedule);
            // flags >> 3 & 14 shifts onAddMemo's slot from bits 4 to 6 to bits 1 to 3; for
            // example, flags 16 (memo same) becomes 2.
            TripScheduleComposablesKt.ActionLabelButton(flags >> 3 & 14, composerImpl, Pruner.stringResource(R.string.trip_schedule_add_memo_action, composerImpl), onAddMemo);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope == null) {
            return;
        }

        // Registers a restart lambda that re-runs this composable with both callbacks and the
        // original v.
        scope.updateScope(new ac5(onAddSchedule, onAddMemo, v, 5));
    }

    /**
     * Root composable of the trip schedule screen: it feeds the view model's flows and locally
     * remembered state into one content lambda shown by the loading wrapper, passing each callback
     * through unchanged or wrapped. The three trailing ints carry change bits for 29 parameter
     * slots. When defaults are computed, the provider comes from a ViewModel lookup.
     */
    public static final void TripScheduleScreen(Function1 onBack, Function1 onChangeDate, Function0 onAddSchedule, Function0 onAddMemo, Function1 onUpdateOperationTime, Function0 onToggleRoutePlacement, Function1 onToggleRouteVerification, Function1 onUpdateVehicle, Function2 onUpdateVehicleFromLong, Function1 onDragStart, Function1 onDragMove, Function1 onDropOnlineItem, Function0 onDragIdle, Function1 onSectionHeightChanged, Function1 onScroll, Function2 onLongPressFilterChip, Function1 onDragInAction, Function1 onToggleClosed, Function1 onUpdateOperationDetailVisibility, Function1 onTripItemMeasured, Function1 onUpdateAnimation, Function0 onTripItemVisible, Function0 onTripItemHidden, Function1 onTripHandleDrain, Function1 onUpdateWeatherMode, Function1 onCloseDetail, boolean scheduleRepeatAll, ScreenOptions options, DataSourceHelper coroutineScopeProviderArg, Composer composer, int v, int v2, int v3) {
        DataSourceHelper coroutineScopeProvider;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onChangeDate, "onChangeDate");
        Intrinsics.checkNotNullParameter(onAddSchedule, "onAddSchedule");
        Intrinsics.checkNotNullParameter(onAddMemo, "onAddMemo");
        Intrinsics.checkNotNullParameter(onUpdateOperationTime, "onUpdateOperationTime");
        Intrinsics.checkNotNullParameter(onToggleRoutePlacement, "onToggleRoutePlacement");
        Intrinsics.checkNotNullParameter(onToggleRouteVerification, "onToggleRouteVerification");
        Intrinsics.checkNotNullParameter(onUpdateVehicle, "onUpdateVehicle");
        Intrinsics.checkNotNullParameter(onUpdateVehicleFromLong, "onUpdateVehicleFromLong");
        Intrinsics.checkNotNullParameter(onDragStart, "onDragStart");
        Intrinsics.checkNotNullParameter(onDragMove, "onDragMove");
        Intrinsics.checkNotNullParameter(onDropOnlineItem, "onDropOnlineItem");
        Intrinsics.checkNotNullParameter(onDragIdle, "onDragIdle");
        Intrinsics.checkNotNullParameter(onSectionHeightChanged, "onSectionHeightChanged");
        Intrinsics.checkNotNullParameter(onScroll, "onScroll");
        Intrinsics.checkNotNullParameter(onLongPressFilterChip, "onLongPressFilterChip");
        Intrinsics.checkNotNullParameter(onDragInAction, "onDragInAction");
        Intrinsics.checkNotNullParameter(onToggleClosed, "onToggleClosed");
        Intrinsics.checkNotNullParameter(onUpdateOperationDetailVisibility, "onUpdateOperationDetailVisibility");
        Intrinsics.checkNotNullParameter(onTripItemMeasured, "onTripItemMeasured");
        Intrinsics.checkNotNullParameter(onUpdateAnimation, "onUpdateAnimation");
        Intrinsics.checkNotNullParameter(onTripItemVisible, "onTripItemVisible");
        Intrinsics.checkNotNullParameter(onTripItemHidden, "onTripItemHidden");
        Intrinsics.checkNotNullParameter(onTripHandleDrain, "onTripHandleDrain");
        Intrinsics.checkNotNullParameter(onUpdateWeatherMode, "onUpdateWeatherMode");
        Intrinsics.checkNotNullParameter(onCloseDetail, "onCloseDetail");
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-470113204);
        // Changed-flags for the parameters, two bits per slot, spread over three ints
        int flags = (composerImpl.changedInstance(onBack) ? 4 : 2) | v | (composerImpl.changedInstance(onChangeDate) ? 32 : 16);
        // The first four slots are compared on every call. From slot 4 on, a slot is compared only
        // when the caller left its bits at zero. Example: if v holds 0x2000 (slot 4 reported
        // same), the onUpdateOperationTime check is skipped because 0x2000 & 0x6000 is non-zero.
        flags |= (composerImpl.changedInstance(onAddSchedule) ? 256 : 128);
        flags |= (composerImpl.changedInstance(onAddMemo) ? 2048 : 1024);
        if((v & 0x6000) == 0) {
            flags |= (composerImpl.changedInstance(onUpdateOperationTime) ? 16384 : 8192);
        }

        if((v & 0x30000) == 0) {
            flags |= (composerImpl.changedInstance(onToggleRoutePlacement) ? 131072 : 65536);
        }

        if((v & 0x180000) == 0) {
            flags |= (composerImpl.changedInstance(onToggleRouteVerification) ? 1048576 : 524288);
        }

        if((v & 0xC00000) == 0) {
            flags |= (composerImpl.changedInstance(onUpdateVehicle) ? 8388608 : 4194304);
        }

        if((v & 0x6000000) == 0) {
            flags |= (composerImpl.changedInstance(onUpdateVehicleFromLong) ? 67108864 : 33554432);
        }

        if((v & 0x30000000) == 0) {
            flags |= (composerImpl.changedInstance(onDragStart) ? 536870912 : 268435456);
        }

        int flags2;
        // The second int repeats this layout for ten more callbacks, from onDragMove in slot 0 to
        // onTripItemMeasured in slot 9 (bits 28 to 30).
        if((v2 & 6) == 0) {
            flags2 = v2 | (composerImpl.changedInstance(onDragMove) ? 4 : 2);
        }
        else {
            flags2 = v2;
        }

        if((v2 & 0x30) == 0) {
            flags2 |= (composerImpl.changedInstance(onDropOnlineItem) ? 32 : 16);
        }

        if((v2 & 0x180) == 0) {
            flags2 |= (composerImpl.changedInstance(onDragIdle) ? 256 : 128);
        }

        if((v2 & 0xC00) == 0) {
            flags2 |= (composerImpl.changedInstance(onSectionHeightChanged) ? 2048 : 1024);
        }

        if((v2 & 0x6000) == 0) {
            flags2 |= (composerImpl.changedInstance(onScroll) ? 16384 : 8192);
        }

        if((v2 & 0x30000) == 0) {
            flags2 |= (composerImpl.changedInstance(onLongPressFilterChip) ? 131072 : 65536);
        }

        if((v2 & 0x180000) == 0) {
            flags2 |= (composerImpl.changedInstance(onDragInAction) ? 1048576 : 524288);
        }

        if((v2 & 0xC00000) == 0) {
            flags2 |= (composerImpl.changedInstance(onToggleClosed) ? 8388608 : 4194304);
        }

        if((v2 & 0x6000000) == 0) {
            flags2 |= (composerImpl.changedInstance(onUpdateOperationDetailVisibility) ? 67108864 : 33554432);
        }

        if((v2 & 0x30000000) == 0) {
            flags2 |= (composerImpl.changedInstance(onTripItemMeasured) ? 536870912 : 268435456);
        }

        int flags3;
        // The third int covers eight compared slots, onUpdateAnimation through options. Slot 8,
        // coroutineScopeProviderArg at bits 25 to 27, is never compared; the skip test handles it.
        if((v3 & 6) == 0) {
            flags3 = v3 | (composerImpl.changedInstance(onUpdateAnimation) ? 4 : 2);
        }
        else {
            flags3 = v3;
        }

        if((v3 & 0x30) == 0) {
            flags3 |= (composerImpl.changedInstance(onTripItemVisible) ? 32 : 16);
        }

        if((v3 & 0x180) == 0) {
            flags3 |= (composerImpl.changedInstance(onTripItemHidden) ? 256 : 128);
        }

        if((v3 & 0xC00) == 0) {
            flags3 |= (composerImpl.changedInstance(onTripHandleDrain) ? 2048 : 1024);
        }

        if((v3 & 0x6000) == 0) {
            flags3 |= (composerImpl.changedInstance(onUpdateWeatherMode) ? 16384 : 8192);
        }

        if((v3 & 0x30000) == 0) {
            flags3 |= (composerImpl.changedInstance(onCloseDetail) ? 131072 : 65536);
        }

        if((v3 & 0x180000) == 0) {
            flags3 |= (composerImpl.changed(scheduleRepeatAll) ? 1048576 : 524288);
        }

        if((v3 & 0xC00000) == 0) {
            flags3 |= (composerImpl.changedInstance(options) ? 8388608 : 4194304);
        }

        // Each mask keeps bit 0 and the low state bit of every slot, and 306783378 and 38347922
        // are those masks without bit 0. So the second argument is false only when all 29 slots
        // read same and no int has bit 0 set. If the caller gives slot 8 of v3 no bits, 0x2000000
        // marks the provider as same, so an unreported provider alone never forces a rerun.
        if(ComposeJavaJoins.shouldExecute(composerImpl, flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x12492493) != 306783378 || (((v3 & 0x6000000) == 0 ? flags3 | 0x2000000 : flags3) & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();
            // Defaults are recomputed unless bit 0 of v is set and the composer still holds valid
            // defaults. In that case the defaults group is skipped and the argument is used as
            // passed.
            if((v & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                coroutineScopeProvider = coroutineScopeProviderArg;
            }
            else {
                // Looks up the store owner from the composition. If there is none,
                // Errors.illegalState is called with a message and the method returns.
                ViewModelStoreOwner current = ViewModelStoreOwnerCompose.current(composerImpl);
                if(current == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory defaultFactory = nl9.C(current, composerImpl);
                // Owners that supply default creation extras pass them to the lookup; other owners
                // get CreationExtras.Empty.
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // In this branch the provider comes from the lookup keyed by the DataSourceHelper
                // class, and the caller's argument is not used.
                coroutineScopeProvider = (DataSourceHelper)ComposableHelpers.viewModel(Reflection.getOrCreateKotlinClass(DataSourceHelper.class), current, defaultFactory, extras, composerImpl);
            }

            composerImpl.endDefaults();
            CompositionKey start = CompositionKeyHolder.a;
            // The flows are collected into State in a fixed order, and these calls take
            // consecutive slots, so adding or reordering one shifts every remembered value after
            // it. Most values are read inside the content lambda, so reads there decide what
            // recomposes.
            State isLoading = StateCollector.collectAsState(coroutineScopeProvider.isLoading, composerImpl, 0);
            MutableState isEditMode = StateCollector.collectAsState(coroutineScopeProvider.isEditMode, composerImpl, 0);
            MutableState canUseRemote = StateCollector.collectAsState(coroutineScopeProvider.canUseRemote, composerImpl, 0);
            MutableState operationTimeByDay = StateCollector.collectAsState(coroutineScopeProvider.operationTimeByDay, composerImpl, 0);
            MutableState orderedCategoryIds = StateCollector.collectAsState(coroutineScopeProvider.orderedCategoryIds, composerImpl, 0);
            MutableState screenTab = StateCollector.collectAsState(coroutineScopeProvider.screenTab, composerImpl, 0);
            MutableState totalTimeMinutes = StateCollector.collectAsState(coroutineScopeProvider.totalTimeMinutes, composerImpl, 0);
            MutableState selectedDate = StateCollector.collectAsState(coroutineScopeProvider.selectedDate, composerImpl, 0);
            MutableState customStepTimeOverrides = StateCollector.collectAsState(coroutineScopeProvider.customStepTimeOverrides, composerImpl, 0);
            MutableState pinnedStepIds = StateCollector.collectAsState(coroutineScopeProvider.pinnedStepIds, composerImpl, 0);
            MutableState showFlightState = StateCollector.collectAsState(coroutineScopeProvider.showFlightState, composerImpl, 0);
            MutableState hasFlight = StateCollector.collectAsState(coroutineScopeProvider.hasFlight, composerImpl, 0);
            // getDensity returns the scale factor of the current Density (for example 2.0 on a
            // screen with two pixels per dp), not an offset. The content lambda receives it under
            // this name.
            float actionMenuOffsetEndPx = ((Density)composerImpl.consume(LocalNotProvidedFail.localDensity)).getDensity();
            Object coroutineScope = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // A composition-bound coroutine scope is created once and wrapped in ScopeCanceller.
            // Its scope is then reused on every recomposition and handed to the content lambda as
            // actionsScope.
            if(coroutineScope == empty) {
                coroutineScope = new ScopeCanceller(Effects.createCompositionScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(coroutineScope);
            }

            CoroutineScope actionsScope = ((ScopeCanceller)coroutineScope).coroutineScope;
            oa8 stateFactory = new oa8(25);
            Object[] inputs = new Object[0];
            CameraPositionState.Companion.getClass();
            uc1 stateInit = new uc1(stateFactory, 7);
            // Uses rememberSaveable with no inputs and CameraPositionState.i as the saver, so
            // after the host is recreated the saved state is restored instead of calling stateInit
            // again.
            CameraPositionState savedState = (CameraPositionState)ComposableHelpers.rememberSaveable(inputs, CameraPositionState.i, stateInit, composerImpl, 0);
            Object virtualLabelPlacement = composerImpl.rememberedValue();
            // Four local states follow, each created once: a false flag, two holders starting at
            // null, and an int starting at 0. The content lambda receives the State objects
            // themselves rather than their values.
            if(virtualLabelPlacement == empty) {
                virtualLabelPlacement = TripScheduleComposeJoins.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(virtualLabelPlacement);
            }

            MutableState virtualLabelPlacement2 = (MutableState)virtualLabelPlacement;
            Object virtuallyListOrderIds = composerImpl.rememberedValue();
            if(virtuallyListOrderIds == empty) {
                virtuallyListOrderIds = TripScheduleComposeJoins.mutableStateOf(null);
                composerImpl.updateRememberedValue(virtuallyListOrderIds);
            }

            MutableState virtuallyListOrderIds2 = (MutableState)virtuallyListOrderIds;
            Object virtuallyDeletedIds = composerImpl.rememberedValue();
            if(virtuallyDeletedIds == empty) {
                virtuallyDeletedIds = TripScheduleComposeJoins.mutableStateOf(null);
                composerImpl.updateRememberedValue(virtuallyDeletedIds);
            }

            MutableState virtuallyDeletedIds2 = (MutableState)virtuallyDeletedIds;
            Object carouselController = composerImpl.rememberedValue();
            if(carouselController == empty) {
                carouselController = TripScheduleComposeJoins.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(carouselController);
            }

            MutableIntState carouselController2 = (MutableIntState)carouselController;
            LazyListState listState = ListStates.rememberListState(0, 3, composerImpl);
            boolean viewModelChanged = composerImpl.changedInstance(coroutineScopeProvider);
            Object observePlanner = composerImpl.rememberedValue();
            // The Function4 is rebuilt when a different view model instance arrives, capturing
            // that instance and virtuallyDeletedIds2; otherwise the remembered one is reused.
            if(viewModelChanged || observePlanner == empty) {
                observePlanner = new by8(coroutineScopeProvider, virtuallyDeletedIds2, null);
                composerImpl.updateRememberedValue(observePlanner);
            }

            Function4 observePlanner2 = (Function4)observePlanner;
            // This group sets up the inputs of ReorderableLazyListState from
            // sh.calvin.reorderable: zero content padding, a scroll target provider, a Scroller,
            // pixel padding and orientation.
            composerImpl.startReplaceGroup(-645045624);
            PaddingValues contentPadding = FontFamilies.paddingValues(0.0F, 0.0F, 0.0F, 0.0F, 0);
            composerImpl.startReplaceGroup(1347434050);
            boolean listStateChanged = composerImpl.changed(listState);
            Object scrollTarget = composerImpl.rememberedValue();
            // The provider is rebuilt whenever listState changes, so it never refers to an earlier
            // list state.
            if(listStateChanged || scrollTarget == empty) {
                scrollTarget = new qe1(listState, 7);
                composerImpl.updateRememberedValue(scrollTarget);
            }

            Function0 autoScrollTargetRef = (Function0)scrollTarget;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(996643712);
            CompositionKey autoScrollKey = CompositionKeyHolder.a;
            Object autoScrollScopeHolder = composerImpl.rememberedValue();
            if(autoScrollScopeHolder == empty) {
                CoroutineScope scopeForAutoScroll = Effects.createCompositionScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                ScopeCanceller disposableHandle = new ScopeCanceller(scopeForAutoScroll);
                composerImpl.updateRememberedValue(disposableHandle);
                autoScrollScopeHolder = disposableHandle;
            }

            CoroutineScope autoScrollScope = ((ScopeCanceller)autoScrollScopeHolder).coroutineScope;
            // rememberUpdatedState keeps the latest provider and the value 100 in State objects.
            // The Scroller's target provider therefore reads current values without the Scroller
            // itself being rebuilt.
            MutableState lastTargetAt = TripScheduleComposeJoins.rememberUpdatedState(autoScrollTargetRef, composerImpl);
            MutableState lastScrolledAt = TripScheduleComposeJoins.rememberUpdatedState(100L, composerImpl);
            composerImpl.startReplaceGroup(1852585201);
            // The non-short-circuit | runs all three changed() calls every time. Each call reads
            // its own slot, and skipping one would shift the rest. The Scroller is rebuilt when
            // the list state, scope or 100 changes.
            boolean autoScrollInputsChanged = composerImpl.changed(listState) | composerImpl.changed(autoScrollScope) | composerImpl.changed(100L);
            Object autoScrollHolder = composerImpl.rememberedValue();
            if(autoScrollInputsChanged || autoScrollHolder == empty) {
                dc5 targetProvider = new dc5(lastTargetAt, lastScrolledAt, 1);
                autoScrollHolder = new Scroller(listState, autoScrollScope, targetProvider);
                composerImpl.updateRememberedValue(autoScrollHolder);
            }

            Scroller autoScrollController = (Scroller)autoScrollHolder;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            Density baseDensity = (Density)composerImpl.consume(LocalNotProvidedFail.localDensity);
            // 48 is converted to pixels with the current density and passed to
            // ReorderableLazyListState; 48.0F also joins that state's remember key.
            float actionPanelGapPx = TripScheduleComposeJoins.toPx(baseDensity, 48.0f);
            Object dragScopeHolder = composerImpl.rememberedValue();
            if(dragScopeHolder == empty) {
                CoroutineScope scopeForDrag = Effects.createCompositionScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                ScopeCanceller disposableHandle2 = new ScopeCanceller(scopeForDrag);
                composerImpl.updateRememberedValue(disposableHandle2);
                dragScopeHolder = disposableHandle2;
            }

            CoroutineScope dragScope = ((ScopeCanceller)dragScopeHolder).coroutineScope;
            // Holding observePlanner2 in updated State lets the long-lived reorder state call the
            // newest Function4 after a view-model change, without being rebuilt for it.
            MutableState observePlannerRef = TripScheduleComposeJoins.rememberUpdatedState(observePlanner2, composerImpl);
            LayoutDirection direction = (LayoutDirection)composerImpl.consume(LocalNotProvidedFail.localLayoutDirection);
            // calculateStartPadding and calculateEndPadding resolve start and end by layout
            // direction, swapping them under right-to-left. With the all-zero contentPadding,
            // every side here is 0.
            float startPx = TripScheduleComposeJoins.toPx(baseDensity, FontFamilies.calculateStartPadding(contentPadding, direction));
            float endPx = TripScheduleComposeJoins.toPx(baseDensity, FontFamilies.calculateEndPadding(contentPadding, direction));
            float topPx = TripScheduleComposeJoins.toPx(baseDensity, 0.0f);
            float bottomPx = TripScheduleComposeJoins.toPx(baseDensity, 0.0f);
            AbsolutePixelPadding pixelPadding = new AbsolutePixelPadding(startPx, endPx, topPx, bottomPx);
            composerImpl.startReplaceGroup(1347465600);
            boolean orientationSourceChanged = composerImpl.changed(listState);
            Object orientationProvider = composerImpl.rememberedValue();
            if(orientationSourceChanged || orientationProvider == empty) {
                orientationProvider = new qe1(listState, 8);
                composerImpl.updateRememberedValue(orientationProvider);
            }

            Function0 orientationProvider2 = (Function0)orientationProvider;
            composerImpl.endReplaceGroup();
            // derivedStateOf recomputes the orientation only when state read by the provider
            // changes. The value is read here to key the remember below and again when choosing
            // the axis.
            State orientationState = TripScheduleComposeJoins.derivedStateOf(orientationProvider2);
            Orientation listOrientation = (Orientation)orientationState.getValue();
            composerImpl.startReplaceGroup(1347468268);
            // Chained with | for the same slot reason as the Scroller key. Any change in scope,
            // list state, threshold, padding, Scroller or orientation replaces the
            // ReorderableLazyListState instance.
            boolean scopeInputsChanged = composerImpl.changed(dragScope) | composerImpl.changed(listState) | composerImpl.changed(48.0F);
            boolean paddingInputsChanged = composerImpl.changed(contentPadding) | scopeInputsChanged | composerImpl.changed(autoScrollController);
            boolean reorderInputsChanged = composerImpl.changed(listOrientation) | paddingInputsChanged;
            Object reorderHolder = composerImpl.rememberedValue();
            ReorderableLazyListState reorderState;
            reorderBlock: {
                if(reorderInputsChanged || reorderHolder == empty) {
                    // In Compose foundation, Orientation ordinal 0 is Vertical and 1 is
                    // Horizontal; they pass 23 and 24 to hn5.
                    int ordinal = ((Orientation)orientationState.getValue()).ordinal();
                    hn5 axisSelector;
                    if(ordinal != 0) {
                        // Only two orientations exist; any other value is unreachable
                        if(ordinal != 1) {
                            Assertions2.noWhenBranchMatched();
                            reorderState = null;
                            break reorderBlock;
                        }

                        axisSelector = new hn5(24);
                    }
                    else {
                        axisSelector = new hn5(23);
                    }

                    reorderHolder = new ReorderableLazyListState(listState, dragScope, observePlannerRef, actionPanelGapPx, pixelPadding, autoScrollController, direction, axisSelector);
                    composerImpl.updateRememberedValue(reorderHolder);
                }

                // These two calls close group 1347468268, opened before the key checks, and the
                // outer -645045624 group, opened before the padding setup.
                reorderState = (ReorderableLazyListState)reorderHolder;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }

            LayoutScopeInstance scopeInstance = LayoutScopeInstance.INSTANCE;
            // Example: a top inset height of 24 gives 80. The list padding below uses this as its
            // top and 450 as its bottom.
            float listTopPadding = ConfigUtils.topInsetHeight(composerImpl) + 56.0f;
            Object associationControlsHeight = composerImpl.rememberedValue();
            if(associationControlsHeight == empty) {
                associationControlsHeight = TripScheduleComposeJoins.mutableStateOf(new FloatComparison(0.0F));
                composerImpl.updateRememberedValue(associationControlsHeight);
            }

            MutableState associationControlsHeightPx = (MutableState)associationControlsHeight;
            // The padding state is created once, with the top value from the first composition.
            // Later inset changes do not reach it, because this remember has no key.
            Object listPadding = composerImpl.rememberedValue();
            if(listPadding == empty) {
                listPadding = TripScheduleComposeJoins.mutableStateOf(FontFamilies.paddingValues(0.0F, listTopPadding, 0.0F, 450.0F, 5));
                composerImpl.updateRememberedValue(listPadding);
            }

            MutableState listPaddingState = (MutableState)listPadding;
            DateHolder2 selectedDate2 = (DateHolder2)selectedDate.getValue();
            List orderedCategoryIds2 = (List)orderedCategoryIds.getValue();
            // The callback is keyed on the current date and category list values, compared with
            // equals through changed(). A change in either rebuilds the closure, which holds both
            // State objects and the caller's onUpdateVehicleFromLong.
            boolean changed = composerImpl.changed(selectedDate2) | composerImpl.changed(orderedCategoryIds2);
            Object onLongPressFilterChipSelected = composerImpl.rememberedValue();
            if(changed || onLongPressFilterChipSelected == empty) {
                onLongPressFilterChipSelected = new eg8(orderedCategoryIds, selectedDate, onUpdateVehicleFromLong, 5);
                composerImpl.updateRememberedValue(onLongPressFilterChipSelected);
            }

            Function1 onLongPressFilterChipSelected2 = (Function1)onLongPressFilterChipSelected;
            DateHolder2 selectedDate3 = (DateHolder2)selectedDate.getValue();
            List orderedCategoryIds3 = (List)orderedCategoryIds.getValue();
            // Same keys as the long-press callback, so a date or category change rebuilds both
            // closures together.
            boolean changed2 = composerImpl.changed(selectedDate3) | composerImpl.changed(orderedCategoryIds3);
            Object onDragStartSelected = composerImpl.rememberedValue();
            if(changed2 || onDragStartSelected == empty) {
                onDragStartSelected = new nt8(orderedCategoryIds, selectedDate, onDragStart, 5);
                composerImpl.updateRememberedValue(onDragStartSelected);
            }

            Function0 onDragStartSelected2 = (Function0)onDragStartSelected;
            // The content lambda is created under a fixed key and receives State holders, not
            // values, so reads inside it decide what it recomposes. isLoading is read here, so a
            // loading change recomposes this scope.
            BaseRecord.contentWithLoading(null, (Boolean)isLoading.getValue(), false, 0L, ComposableLambdas.composableLambda(-515298356, new ReviewFormContent(actionMenuOffsetEndPx, listTopPadding, coroutineScopeProvider, virtualLabelPlacement2, orderedCategoryIds, selectedDate, onTripItemMeasured, onUpdateAnimation, associationControlsHeightPx, virtuallyListOrderIds2, isEditMode, onToggleRouteVerification, onAddSchedule, onAddMemo, showFlightState, hasFlight, canUseRemote, onUpdateVehicle, onLongPressFilterChipSelected2, onDragStartSelected2, onDragMove, onDropOnlineItem, onDragIdle, onSectionHeightChanged, onScroll, onLongPressFilterChip, onDragInAction, onToggleClosed, onUpdateOperationDetailVisibility, onTripItemVisible, onTripItemHidden, onTripHandleDrain, listState, reorderState, virtuallyDeletedIds2, carouselController2, screenTab, customStepTimeOverrides, pinnedStepIds, onBack, onChangeDate, onUpdateOperationTime, listPaddingState, savedState, scheduleRepeatAll, onCloseDetail, onToggleRoutePlacement, operationTimeByDay, options, onUpdateWeatherMode, actionsScope, totalTimeMinutes), composerImpl), composerImpl, 24576, 13);
            // The first commit's tab effect (SuspendWorker 27 over the carousel, screenTab and totalTimeMinutes) is not here:
            // its StateBlock 15 and CollectBlock 3 exist nowhere.
            CompositionKey end = CompositionKeyHolder.a;
        }
        else {
            // When skipping, the caller's provider argument is kept, so the restart lambda has a
            // value to pass on.
            composerImpl.skipToGroupEnd();
            coroutineScopeProvider = coroutineScopeProviderArg;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope == null) {
            return;
        }

        // The restart lambda passes the resolved provider, taken from the argument or the
        // ViewModel lookup, together with the original three flag ints.
        scope.updateScope(new zx8(onBack, onChangeDate, onAddSchedule, onAddMemo, onUpdateOperationTime, onToggleRoutePlacement, onToggleRouteVerification, onUpdateVehicle, onUpdateVehicleFromLong, onDragStart, onDragMove, onDropOnlineItem, onDragIdle, onSectionHeightChanged, onScroll, onLongPressFilterChip, onDragInAction, onToggleClosed, onUpdateOperationDetailVisibility, onTripItemMeasured, onUpdateAnimation, onTripItemVisible, onTripItemHidden, onTripHandleDrain, onUpdateWeatherMode, onCloseDetail, scheduleRepeatAll, options, coroutineScopeProvider, v, v2, v3));
    }
}
