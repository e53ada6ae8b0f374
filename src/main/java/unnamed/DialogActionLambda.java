/*
 * Renders one piece of fixed dialog content in Compose, chosen by the case index given at
 * construction. Most branches show a single Text built from a string resource, and others show a
 * schedule label, a progress indicator or an arrow icon. invoke receives the Composer and an
 * Integer flag word, and every branch derives the same two values from that word. Each branch then
 * asks ComposeJavaJoins.shouldExecute whether to emit content and calls skipToGroupEnd when it
 * should not. The instance holds no state besides caseIndex, so every run that is not skipped
 * renders the same content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and an Integer and returning Unit. The stored index picks the branch
 * inside invoke, so each instance is built for exactly one piece of content.
 */
public final class DialogActionLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Any value without its own case, such as 2 to 5, 21 to
     * 24 or a negative number, falls to the default branch, which draws the same arrow icon as
     * cases 27 and 28.
     */
    public final int caseIndex;

    /**
     * The index is stored unchecked; an unknown value is not rejected here but lands in the
     * default branch when invoked.
     */
    public DialogActionLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Casts the first argument to Composer and the second to Integer, so a wrong type throws
     * ClassCastException and a null second argument throws NullPointerException on unboxing.
     * Returns Unit.INSTANCE whether content was emitted or the group was skipped.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3;
        int caseIndex = this.caseIndex;
        // Starts false on each call and only the running branch may set it, so nothing from an
        // earlier call affects the test.
        boolean z = false;
        // Every branch ends in its own return, so no case falls through into the next one.
        switch (caseIndex) {
            case 0:
                Composer defaults3 = (Composer) object;
                int intValue = (Integer) object2;
                // z is true unless the two lowest flag bits equal 2. For intValue 2 the bits are
                // 2, so z stays false; for 3 the bits are 3 and for 0 they are 0, so z becomes
                // true in both.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl = (Composer) defaults3;
                // shouldExecute receives bit 0 of the flag word together with z. For example,
                // intValue 3 passes 1 and true, while intValue 2 passes 0 and false. When it
                // returns false, skipToGroupEnd moves the Composer to the end of the current
                // group, reusing what was recorded before instead of emitting the content again.
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    // The string is looked up through Pruner.stringResource with the same Composer
                    // and passed as the only varying argument to TextComposables.Text. The nulls,
                    // zeros, false and the final integer after it are identical in every
                    // Text-based branch, so only the resource id differs between them.
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.verify_email_dialog_request_failed_title, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders my_page_item_ekyc_status_init_confirm_message with the same Text call as
            // case 0.
            case 1:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                // The flag test is repeated in every branch rather than shared, so a change to the
                // skip rule has to be made in each of them.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.my_page_item_ekyc_status_init_confirm_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 6, 9 and 18 all render kint5_common_ok, so changing that resource changes all
            // three at once.
            case 6:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.kint5_common_ok, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders my_page_item_ekyc_status_duplicate_info_help_action; case 13 renders the
            // matching duplicate_info_confirm_title from the same group of strings.
            case 7:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.my_page_item_ekyc_status_duplicate_info_help_action, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders verify_email_dialog_invalid_code_title. Cases 0 and 14 render the other
            // verify_email_dialog titles, and case 10 renders the resend action.
            case 8:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.verify_email_dialog_invalid_code_title, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.kint5_common_ok, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders verify_email_dialog_resend_action through the same Text call as the title
            // cases.
            case 10:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.verify_email_dialog_resend_action, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Uses kint5_common_cancel, a different resource from the cancel string shown by cases
            // 12 and 19; editing one of them does not change the other.
            case 11:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.kint5_common_cancel, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders the plain cancel resource, the same one case 19 uses.
            case 12:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.cancel, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.my_page_item_ekyc_status_duplicate_info_confirm_title, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.verify_email_dialog_expired_title, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 15 and 16 render signup_email_leave_page_dialog_continue and
            // signup_email_leave_page_dialog_leave as two separate branches, one string each.
            case 15:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.signup_email_leave_page_dialog_continue, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.signup_email_leave_page_dialog_leave, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Instead of a Text, calls CommonUtils.festaScheduleEndedLabel with a null first
            // argument, this Composer and 0, inside the same skip check.
            case 17:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    CommonUtils.festaScheduleEndedLabel(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.kint5_common_ok, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.cancel, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // ColorUtils2.Companion.getClass() throws NullPointerException if the companion is
            // null, before ColorUtils2.defaultColor is read and handed to
            // SharedUtil.ProgressIndicator together with this Composer.
            case 26:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    ColorUtils2.Companion.getClass();
                    SharedUtil.ProgressIndicator(null, ColorUtils2.defaultColor, composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 27, 28 and default make the same renderArrowIcon call with 0, 1 and 0L, so
            // they draw identical content.
            case 27:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    ComposeScreenHelpers.renderArrowIcon(0, 1, 0L, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    ComposeScreenHelpers.renderArrowIcon(0, 1, 0L, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Also serves every index without a branch of its own. Because it draws the arrow
            // icon, a mistyped index shows an arrow instead of failing.
            default:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    ComposeScreenHelpers.renderArrowIcon(0, 1, 0L, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
