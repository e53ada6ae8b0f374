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
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

// Moved out of TripScheduleComposablesKt.java (kept out: TripScheduleScreen, ClickableSurface and AddActionPanel stay
// there until their names exist): the schedule's add action card and its rows.
public abstract class TripScheduleComposablesKtScreens {
    /**
     * A single text row with a tap target. The flags come first and cover onClick in slot 1 and
     * label in slot 2.
     */
    public static final void ActionLabelButton(int v, Composer composer, String label, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1764208890);
        int flags;
        // A slot is computed here only when the caller left it at 0. If the caller already set it,
        // its value is trusted as given.
        if((v & 6) == 0) {
            flags = v | (composerImpl.changedInstance(onClick) ? 4 : 2);
        }
        else {
            flags = v;
        }

        if((v & 0x30) == 0) {
            flags |= (composerImpl.changed(label) ? 32 : 16);
        }

        // The mask 0x13 covers bit 0 and the low bits of the onClick and label slots. The value 18
        // (0x12) means both arguments are unchanged and bit 0 is clear.
        if(ComposeJavaJoins.shouldExecute(composerImpl, flags & 1, (flags & 0x13) != 18)) {
            CompositionKey start = f51.a;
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
            // The padding sits inside the clickable, so the 24 dp by 12 dp margin is part of the
            // touch target.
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
            // Shifting right by 3 moves the label slot down to bits 1..3, which the text call
            // reads as the slot of its first argument.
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
     * Rounded, elevated card holding two labelled actions, one for a schedule and one for a memo.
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
            CompositionKey start = f51.a;
            Modifier framedModifier = ShadowModifiers.shadow(10.0f, 28, Modifier.Companion, RoundedShapes.rounded(8.0f));
            // The background uses the same 8 dp rounded shape as the elevation, so the corners
            // line up. Only 12 dp vertical padding is added.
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
            // The mask 14 (bits 1..3) passes the onAddSchedule slot on as the callee's first slot,
            // which it checks as onClick. The label slot is left at 0, so the callee compares the
            // label itself.
            TripScheduleComposablesKtScreens.ActionLabelButton(flags & 14, composerImpl, Pruner.stringResource(R.string.trip_schedule_add_schedule_action, composerImpl), onAddSchedule);
            // Shifting right by 3 moves the onAddMemo slot (bits 4..6) into bits 1..3, the
            // callee's onClick slot.
            TripScheduleComposablesKtScreens.ActionLabelButton(flags >> 3 & 14, composerImpl, Pruner.stringResource(R.string.trip_schedule_add_memo_action, composerImpl), onAddMemo);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope == null) {
            return;
        }

        scope.updateScope(new ac5(onAddSchedule, onAddMemo, v, 5));
    }

}
