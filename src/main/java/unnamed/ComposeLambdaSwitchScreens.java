/*
 * Runs one of several composable bodies, chosen by kind, against the captured value. arg1 is the
 * Composer and arg2 is the boxed changed-flags int. The branches for 18, 21 and 27 and the default
 * branch read the low bits of the flags and ask ComposeJavaJoins.shouldExecute whether to emit.
 * When it says no, they skip the current group so the earlier output stays. The 28 branch hands
 * straight to NotificationSectionHeader. A kind paired with the wrong captured type only fails on
 * invoke, as a ClassCastException.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

import com.bridero.kint5.model.user.InvitationInfo;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Moved out of ComposeLambdaSwitch.java (R8-merged; its other kinds stay there, out of the build) under its file's
// name, as a public Java class must be: the kinds the Me screens use (16 the review exit dialog's text, 21 the
// invite-friends copy button's label, 27 a notification's category icon, 28 the notification section header's restart).
// Runs the lambda body selected by kind against the captured value.
public final class ComposeLambdaSwitchScreens implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 18, 21, 27 or 28 falls to the default
     * branch, which treats captured as a ReviewTarget.
     */
    public final int kind;
    /**
     * The data the selected body reads. It is set once in the constructor and cast per branch on
     * every invoke.
     */
    public final Object captured;

    /**
     * kind must match the type of captured, because each branch casts captured to its own type.
     */
    public ComposeLambdaSwitchScreens(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int normalizedKind = this.kind;
        Object captured = this.captured;

        switch (normalizedKind) {
            // Builds a chip for the captured DatePickerState, with every colour read from
            // ThemeHelpers.colors on this composer.
            case 18: {
                DatePickerState state = (DatePickerState) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                // This is true unless the low two bits are exactly 0b10. For example, changed 2
                // gives false, while changed 0, 1 or 3 gives true.
                boolean skipping = (changed & 3) != 2;
                // Bit 0 of the flags is handed separately to shouldExecute, next to the two-bit
                // test above.
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                // If this returns false, nothing is emitted and the else branch skips the group
                // instead.
                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    // labelColor and leadingIcon both use the secondary colour. disabled,
                    // selectedBg and selectedIcon all use the disabled colour, so those slots
                    // render alike.
                    long bg = ThemeHelpers.colors(composerImpl).primary;
                    long labelColor = ThemeHelpers.colors(composerImpl).secondary;
                    long leadingIcon = ThemeHelpers.colors(composerImpl).secondary;
                    long closeIcon = ThemeHelpers.colors(composerImpl).outline;
                    long disabled = ThemeHelpers.colors(composerImpl).disabled;
                    long selectedBg = ThemeHelpers.colors(composerImpl).disabled;
                    long selectedIcon = ThemeHelpers.colors(composerImpl).disabled;
                    // The slots passed as 0L get no theme colour from this code. Only the state,
                    // the built colours and the composer vary per call; the other chip arguments
                    // are fixed.
                    ChipLayout.chip(state, null, null,
                            ChipDefaults.colors(bg, labelColor, leadingIcon, closeIcon, 0L,
                                    ThemeHelpers.colors(composerImpl).disabled, 0L, disabled, selectedIcon, selectedBg,
                                    0L, 0L, ThemeHelpers.colors(composerImpl).tertiary, composerImpl, 23459824),
                            null, null, false, null, composerImpl, 1794048);
                } else {
                    // Skipping keeps the chip from the last composition without re-running the
                    // body.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Builds the invite button label as the localized prefix, a space and the code in
            // parentheses. For prefix P and code "ab12", this gives "P (AB12)".
            case 21: {
                InvitationInfo invitationInfo = (InvitationInfo) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    // This group is opened here and closed by endReplaceGroup below. The string
                    // lookup, colour read and builder work all sit inside it.
                    composerImpl.startReplaceableGroup(506080884);
                    // 16 is the builder's initial capacity, not a limit on the label's length.
                    androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(16);
                    String copyPrefix = StringResources.string(
                            com.bridero.kint5.R.string.invite_friends_copy_code_button,
                            composerImpl);
                    builder.append(copyPrefix);
                    builder.append(" ");
                    // The highlight colour is read from the ColorsKey.local composition local, so
                    // it follows whatever colours the surrounding tree provides.
                    AppColors appColors = (AppColors) composerImpl.consume(ColorsKey.local);
                    long color = appColors.highlight;
                    androidx.compose.ui.text.font.FontWeight spanData = t63.f;
                    // Only the colour and the font weight are supplied here. The remaining
                    // arguments are passed as null or zero.
                    androidx.compose.ui.text.SpanStyle spanStyleData = MeScreenJoinsKt.k18(
                            color, 0L, spanData, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65530
                    );
                    // Only the parenthesized code carries the emphasis style. The prefix and the
                    // space appended above keep the default style.
                    int spanId = builder.pushStyle(spanStyleData);
                    // The try/finally keeps pushStyle and pop paired, so the style is popped even
                    // if getCode or the upper-casing throws.
                    try {
                        String invitationCode = invitationInfo.getCode();
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // "ab12" always becomes "(AB12)".
                        Locale locale = Locale.ROOT;
                        // A null code would throw here, and the finally block still pops the
                        // style.
                        String codeUpper = invitationCode.toUpperCase(locale);
                        builder.append("(" + codeUpper + ")");
                    } finally {
                        builder.pop(spanId);
                    }
                    // The replaceable group closes before richText, so the text call sits outside
                    // that group.
                    androidx.compose.ui.text.AnnotatedString annotatedText = builder.toAnnotatedString();
                    composerImpl.endReplaceGroup();
                    // The finished AnnotatedString is the button's whole label.
                    MeComposeJoins.text(annotatedText, composerImpl);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Picks a 20-size notification icon from the notification's category and tints it with
            // the primary colour.
            case 27: {
                NotificationUiModel uiModel = (NotificationUiModel) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    CategoryEvent categoryEvent = uiModel.getNotification().getCategory();
                    int baseIconRes = 0;
                    // A null category maps to -1 and gets the same icon as value 1. Values outside
                    // 1 to 4 from the switch map hit the unreachable assertion.
                    if (categoryEvent == null) {
                        int eventOffset = -1;
                        baseIconRes = eventOffset;
                    } else {
                        // The switch map translates the enum's ordinal into the small case numbers
                        // used below. For example, a category mapped to 3 gets the ticket icon.
                        baseIconRes = CategoryEventMap.$SwitchMap$unnamed$CategoryEvent[categoryEvent.ordinal()];
                    }

                    int iconResId;
                    switch (baseIconRes) {
                        case -1:
                        case 1:
                            iconResId = com.bridero.kint5.R.drawable.ic_notification_fill;
                            break;
                        case 2:
                            iconResId = com.bridero.kint5.R.drawable.ic_calendarcheck_fill;
                            break;
                        case 3:
                            iconResId = com.bridero.kint5.R.drawable.ic_ticket_fill;
                            break;
                        case 4:
                            iconResId = com.bridero.kint5.R.drawable.ic_thumbsup_20_fill;
                            break;
                        default:
                            Assertions2.unreachable();
                            // Reached only after the unreachable assertion, for a mapped value
                            // outside -1 to 4.
                            return null;
                    }

                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    int size = 20;
                    AppColors appColors = (AppColors) composerImpl.consume(ColorsKey.local);
                    long tint = appColors.primary;
                    // painterResource loads the chosen drawable on this composer.
                    MeComposeJoins.icon(
                            ComposeJavaJoins.painterResource(iconResId, composerImpl, 0), null, SizeJoins.l(modifier, (float) size), tint,
                            composerImpl
                    );
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Recomposes the section header for the captured NotificationSection.
            case 28: {
                NotificationSection section = (NotificationSection) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike the other branches, this one does no skip check of its own. The caller's
                // flags are dropped after the null check above, and the header gets xh4.L(1) as
                // its flags.
                NotificationScreens.NotificationSectionHeader(section, composer, xh4.L(1));
                return Unit.INSTANCE;
            }
            // Shows one of two exit-dialog messages for the captured ReviewTarget.
            default: {
                ReviewTarget target = (ReviewTarget) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    // isComment selects which exit-dialog message shows, and each branch has its
                    // own group key.
                    boolean isComment = CommonUtilsHelper.isComment(target);
                    // Because the two branches use distinct group keys, a change in isComment
                    // replaces the emitted text rather than updating the other branch's slots in
                    // place.
                    if (isComment) {
                        composerImpl.startReplaceableGroup(-724628204);
                        String commentMessage = StringResources.string(
                                com.bridero.kint5.R.string.review_form_exit_comment_dialog_message,
                                composerImpl);
                        // Only the message and the composer vary. Every other text argument is a
                        // fixed null, zero or false.
                        TextStyles.text(commentMessage, null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl,
                                0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-724509195);
                        String reviewMessage = StringResources.string(
                                com.bridero.kint5.R.string.review_form_exit_review_dialog_message,
                                composerImpl);
                        TextStyles.text(reviewMessage, null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl,
                                0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the message from the previous composition.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
