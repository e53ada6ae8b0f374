/*
 * Adapts several screen bodies to one two-argument callable that takes a Composer and a boxed
 * change mask. Each constructor records a branch number in switchCase and packs up to seven
 * captured callbacks, styles and State holders into the generic slots first to seventh. invoke
 * reads those slots and picks a branch by switchCase, casts them back to the types that branch
 * expects, and calls one content renderer. Each State is read inside invoke rather than at
 * construction, so every call passes the values current at that moment. Some branches also cache a
 * callback in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import com.bridero.kint5.model.user.InvitationInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeBodyLambda implements Function2 {
    /**
     * Picks the branch in invoke; values with no matching case make invoke compose nothing.
     */
    public final int switchCase;
    /**
     * The slots are untyped, and each branch gives them its own meaning, so a constructor must put
     * every argument in exactly the slot its branch later casts from.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ComposeBodyLambda(Function0 onConfirm, Function1 onValueChange, FormActionLambda secondaryAction, sw5 padding, MutableState firstText, MutableState secondText, MutableState enabledFlag, int i) {
        this.switchCase = i;
        this.first = onConfirm;
        // onValueChange goes to third and secondaryAction to second, not in parameter order,
        // because invoke reads them by slot.
        this.third = onValueChange;
        this.second = secondaryAction;
        this.fourth = padding;
        this.fifth = firstText;
        this.sixth = secondText;
        this.seventh = enabledFlag;
    }

    /**
     * The int before i is not stored; only i sets the branch.
     */
    public ComposeBodyLambda(Function1 onAction, ScreenIcon header, ScreenIcon primary, ScreenIcon secondary, Function2 secondaryIcon, Function2 headerIcon, SectionUiState state, int ignored, int i) {
        this.switchCase = i;
        this.third = onAction;
        this.first = header;
        this.second = primary;
        this.fifth = secondary;
        this.fourth = secondaryIcon;
        this.sixth = headerIcon;
        this.seventh = state;
    }

    public ComposeBodyLambda(Function1 onDismiss, Function1 onSubmit, sw5 margin, MutableState currentStep, State targetCode, State email, State phoneNumber) {
        // Fixed to branch 4; onSubmit lands in first and onDismiss in third, matching the casts in
        // that case.
        this.switchCase = 4;
        this.third = onDismiss;
        this.first = onSubmit;
        this.second = margin;
        this.fourth = currentStep;
        this.fifth = targetCode;
        this.sixth = email;
        this.seventh = phoneNumber;
    }


    public ComposeBodyLambda(MutableState selectedPath, kotlinx.coroutines.CoroutineScope scope, CameraPositionState cameraController, MutableState primaryMode, MutableState relevantPaths, MutableState origin, MutableState destination) {
        // Fixed to branch 10; the scope and camera state take the first two slots, and the path
        // and location holders are spread over the rest.
        this.switchCase = 10;
        this.fifth = selectedPath;
        this.first = scope;
        this.second = cameraController;
        this.sixth = primaryMode;
        this.seventh = relevantPaths;
        this.third = origin;
        this.fourth = destination;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchCase = this.switchCase;
        // Read once and compared by identity with rememberedValue() to tell an unfilled remembered
        // slot from a stored callback.
        ls6 emptySlot = ComposerEmpty.b;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (switchCase) {
            case 0: {
                Function0 onPrimary = (Function0) first;
                Function0 onSecondary = (Function0) second;
                Function1 onSelect = (Function1) third;
                Function2 itemContent = (Function2) fourth;
                State actions = (State) fifth;
                State minSelection = (State) sixth;
                State maxSelection = (State) seventh;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Only the two low bits of the mask are tested. For example, changed = 2 gives
                // false and changed = 3 gives true. shouldExecute also receives the lowest bit and
                // decides whether to render or skip.
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    // The three State values are read here, so a later change to any of them
                    // reaches the dialog on the next call.
                    SelectionDialog.DialogContent(onPrimary, onSecondary, onSelect, itemContent, (List) actions.getValue(), (Boolean) minSelection.getValue(), (Boolean) maxSelection.getValue(), impl, 0);
                } else {
                    // When shouldExecute says no, the group is skipped and the output from the
                    // previous pass stays in place.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onAction = (Function1) third;
                ScreenIcon header = (ScreenIcon) first;
                ScreenIcon primary = (ScreenIcon) second;
                ScreenIcon secondary = (ScreenIcon) fifth;
                Function2 secondaryIcon = (Function2) fourth;
                Function2 headerIcon = (Function2) sixth;
                ScreenState state = (ScreenState) seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ModifierFactory.render(onAction, header, primary, secondary, secondaryIcon, headerIcon, state, composer, xh4.L(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 onAction = (Function1) third;
                ScreenIcon header = (ScreenIcon) first;
                ScreenIcon primary = (ScreenIcon) second;
                ScreenIcon secondary = (ScreenIcon) fifth;
                Function2 secondaryIcon = (Function2) fourth;
                Function2 headerIcon = (Function2) sixth;
                SectionState state = (SectionState) seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same slot layout as branch 2, but the seventh slot is cast to a section state
                // and a different renderer is called.
                ScreenSections.HighlightsSection(onAction, header, primary, secondary, secondaryIcon, headerIcon, state, composer, xh4.L(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 onDismiss = (Function1) third;
                Function1 onSubmit = (Function1) first;
                sw5 margin = (sw5) second;
                MutableState currentStep = (MutableState) fourth;
                State targetCode = (State) fifth;
                State email = (State) sixth;
                State phoneNumber = (State) seventh;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    Object remembered = impl.rememberedValue();
                    Composer.Companion.getClass();
                    // The step-change callback is built only while the slot is empty. It is not
                    // re-keyed on currentStep, so later calls keep the instance captured on the
                    // first pass, even if another MutableState arrives.
                    if (remembered == emptySlot) {
                        remembered = new StateSetterLambda(currentStep, 13);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onStepChange = (Function1) remembered;
                    // The margin is applied to a fresh Modifier here, and the flag value passed is
                    // the constant 6 rather than the incoming mask.
                    InviteVisitorSheetContentKt.InviteVisitorSheetContent(onStepChange, onDismiss, onSubmit, (InvitationInfo) targetCode.getValue(), (String) email.getValue(), (List) phoneNumber.getValue(), PaddingJoins.Q(Modifier.Companion, margin), impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 onAction = (Function1) third;
                ScreenIcon header = (ScreenIcon) first;
                ScreenIcon primary = (ScreenIcon) second;
                ScreenIcon secondary = (ScreenIcon) fifth;
                Function2 secondaryIcon = (Function2) fourth;
                Function2 headerIcon = (Function2) sixth;
                SummaryState state = (SummaryState) seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A third variant of the seven-slot layout: the seventh slot is a summary state,
                // and the incoming mask is again ignored.
                SummarySection.render(onAction, header, primary, secondary, secondaryIcon, headerIcon, state, composer, xh4.L(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 onConfirm = (Function0) first;
                Function1 onReportClick = (Function1) third;
                Function0 onOutsideClick = (Function0) second;
                sw5 buttonStyle = (sw5) fourth;
                State aboutText = (State) fifth;
                State visitorInfoText = (State) sixth;
                State enabledFlag = (State) seventh;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    // The about and visitor-info strings and the enabled flag are read from their
                    // State holders at call time. buttonStyle becomes padding on a new Modifier.
                    ConsentFormContent.render((String) aboutText.getValue(), onConfirm, onReportClick, onOutsideClick, PaddingJoins.Q(Modifier.Companion, buttonStyle), (String) visitorInfoText.getValue(), (Boolean) enabledFlag.getValue(), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                State selectedPath = (State) fifth;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                CameraPositionState cameraController = (CameraPositionState) second;
                State primaryMode = (State) sixth;
                State relevantPaths = (State) seventh;
                State origin = (State) third;
                State destination = (State) fourth;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    RoutePath activePath = (RoutePath) selectedPath.getValue();
                    // A null selected path leaves an empty group under its own key. The two keys
                    // differ, so the composer treats the empty branch and the route branch as
                    // separate groups and does not reuse slots between them.
                    if (activePath == null) {
                        impl.startReplaceGroup(-1040725556);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-1040725555);
                        // Both checks run (non-short-circuit |), so the callback is rebuilt when
                        // either the scope instance or the camera state instance differs from the
                        // previous call.
                        boolean invalid = impl.changedInstance(scope) | impl.changedInstance(cameraController);
                        Object remembered = impl.rememberedValue();
                        Composer.Companion.getClass();
                        if (invalid || remembered == emptySlot) {
                            // The cached callback captures the current scope and camera state; the
                            // branch number 19 selects which action PreferenceWriteAction
                            // performs.
                            remembered = new PreferenceWriteAction(19, scope, cameraController);
                            impl.updateRememberedValue(remembered);
                        }
                        Function1 onZoomRequested = (Function1) remembered;
                        DelayUtil.showRoute(onZoomRequested, activePath, (TravelMode) primaryMode.getValue(), (List) relevantPaths.getValue(), (GeoLocation) origin.getValue(), (GeoLocation) destination.getValue(), impl, 0);
                        // Closes the replace group opened for the non-null path; each start here
                        // must meet its end before invoke returns.
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for branch numbers without a case, such as 1 or 6; nothing is composed.
        return Unit.INSTANCE;
    }
}
