/*
 * Composable content for the email sign-up activity, where caseIndex picks the body that runs.
 * Case 0 passes sj4.d a nested instance built with caseIndex 1, and every other value draws the
 * screen. The screen body collects the view model's dialog state and turns each known dialog
 * subtype into a ConfirmDialogModel with localized strings and remembered callbacks. It then draws
 * SignUpWithEmailScreen with remembered view-model method references and activity actions, and
 * adds ConfirmDialog when a model exists. Callbacks are cached in composition slots read in a
 * fixed order, and each is rebuilt only when its activity or view model instance changes.
 */
package unnamed

import android.content.res.Resources
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.SignUpWithEmailActivity

/**
 * The activity is the source of every callback, string resource, view model and analytics object
 * used below, so a new activity instance forces the cached callbacks to be rebuilt.
 */
class SignUpEmailContent(
    val activity: SignUpWithEmailActivity,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p2 carries the composer's change flags for this call; only its low two bits are inspected
     * here.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as ComposerImpl
                // The body runs unless the low two bits of p2 equal 2 (for example p2 = 2 gives 2
                // != 2, false, so the composer may skip, while p2 = 3 runs), and p2 and 1 is
                // passed on as the second flag.
                if (composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    sj4.d(
                        null,
                        null,
                        null,
                        dw.Q(-1532308370, SignUpEmailContent(activity, 1), composer),
                        composer,
                        3072
                    )
                } else {
                    // When execution is not required, the previously composed group is kept as it
                    // is.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    // NoDialogState is the initial value, so the first frame shows no dialog until
                    // the flow emits.
                    val dialogState = CollectAsStateJoins.a(activity.viewModel.dialogState, NoDialogState, composer)
                    // A value that is not a SignUpDialogState fails here with a
                    // ClassCastException.
                    val state = dialogState.value as SignUpDialogState
                    // Remembered slots are compared by identity with this sentinel to tell an
                    // unset slot from a stored callback.
                    val empty = ComposerEmpty.b
                    val dialog: ConfirmDialogModel?
                    if (state is LeavePageDialogState) {
                        // Each dialog branch uses its own replace-group key, so slots remembered
                        // in one branch are never read as another branch's callbacks.
                        composer.startReplaceGroup(625445725)
                        val resources: Resources = activity.resources
                        // A remembered callback is rebuilt when the activity changed or nothing is remembered yet.
                        val continueChanged = composer.changedInstance(activity)
                        var onContinue = composer.rememberedValue()
                        if (continueChanged || onContinue === empty) {
                            onContinue = SignUpWithEmailAction(activity, 5)
                            composer.updateRememberedValue(onContinue)
                        }
                        // This is a second rememberedValue read, so it reads the next slot, which
                        // keeps onLeave separate from onContinue.
                        val leaveChanged = composer.changedInstance(activity)
                        var onLeave = composer.rememberedValue()
                        if (leaveChanged || onLeave === empty) {
                            onLeave = SignUpWithEmailAction(activity, 6)
                            composer.updateRememberedValue(onLeave)
                        }
                        // Strings are fetched from resources on every composition rather than
                        // remembered, so they follow the current configuration.
                        val title = resources.getString(R.string.signup_email_leave_page_dialog_title)
                        val message = resources.getString(R.string.signup_email_leave_page_dialog_message)
                        val continueText = resources.getString(R.string.signup_email_leave_page_dialog_continue)
                        val leaveText = resources.getString(R.string.signup_email_leave_page_dialog_leave)
                        // Each callback is cast to Function0 at runtime, so a
                        // SignUpWithEmailAction that does not implement it fails with
                        // ClassCastException.
                        dialog = ConfirmDialogModel(
                            title,
                            message,
                            continueText,
                            leaveText,
                            onContinue as Function0<Unit>,
                            onLeave as Function0<Unit>
                        )
                        composer.endReplaceGroup()
                    } else if (state is RequestFailedDialogState) {
                        composer.startReplaceGroup(625454393)
                        val resources: Resources = activity.resources
                        // A null message becomes an empty string, so the dialog model always gets
                        // a non-null text.
                        val message = (dialogState.value as SignUpDialogState).message ?: ""
                        val confirmChanged = composer.changedInstance(activity)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = SignUpWithEmailAction(activity, 7)
                            composer.updateRememberedValue(onConfirm)
                        }
                        val title = resources.getString(R.string.verify_email_dialog_request_failed_title)
                        val okText = resources.getString(R.string.kint5_common_ok)
                        // Only one button label comes from resources here; the second text is
                        // empty and its callback is StaticAction(25).
                        dialog = ConfirmDialogModel(
                            title,
                            message,
                            okText,
                            "",
                            onConfirm as Function0<Unit>,
                            StaticAction(25)
                        )
                        composer.endReplaceGroup()
                    } else if (state is InvalidCodeDialogState) {
                        composer.startReplaceGroup(625463864)
                        val resources: Resources = activity.resources
                        val message = (dialogState.value as SignUpDialogState).message ?: ""
                        val confirmChanged = composer.changedInstance(activity)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = SignUpWithEmailAction(activity, 8)
                            composer.updateRememberedValue(onConfirm)
                        }
                        val title = resources.getString(R.string.verify_email_dialog_invalid_code_title)
                        val okText = resources.getString(R.string.kint5_common_ok)
                        // This follows the request-failed branch, with its own group key, a
                        // different title and action index 8.
                        dialog = ConfirmDialogModel(
                            title,
                            message,
                            okText,
                            "",
                            onConfirm as Function0<Unit>,
                            StaticAction(26)
                        )
                        composer.endReplaceGroup()
                    } else if (state is ExpiredCodeDialogState) {
                        composer.startReplaceGroup(625473836)
                        val resources: Resources = activity.resources
                        // The expired-code dialog, unlike the other two message dialogs, has two
                        // remembered callbacks and a resource-backed cancel label.
                        val message = (dialogState.value as SignUpDialogState).message ?: ""
                        val resendChanged = composer.changedInstance(activity)
                        var onResend = composer.rememberedValue()
                        if (resendChanged || onResend === empty) {
                            onResend = SignUpWithEmailAction(activity, 9)
                            composer.updateRememberedValue(onResend)
                        }
                        val cancelChanged = composer.changedInstance(activity)
                        var onCancel = composer.rememberedValue()
                        if (cancelChanged || onCancel === empty) {
                            onCancel = SignUpWithEmailAction(activity, 10)
                            composer.updateRememberedValue(onCancel)
                        }
                        val title = resources.getString(R.string.verify_email_dialog_expired_title)
                        val resendText = resources.getString(R.string.verify_email_dialog_resend_action)
                        val cancelText = resources.getString(R.string.cancel)
                        dialog = ConfirmDialogModel(
                            title,
                            message,
                            resendText,
                            cancelText,
                            onResend as Function0<Unit>,
                            onCancel as Function0<Unit>
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Any subtype other than the four handled ones and NoDialogState throws
                        // the value returned by ui7.l.
                        if (state !is NoDialogState) {
                            throw ui7.l(composer, 625444875, false)
                        }
                        // An empty group still keeps a group at this position when no dialog is
                        // shown, matching the other branches.
                        composer.startReplaceGroup(-2084686097)
                        composer.endReplaceGroup()
                        // A null dialog is what later selects the branch that skips ConfirmDialog.
                        dialog = null
                    }

                    // These slots sit after the branch groups, so their positions are the same
                    // whichever dialog branch ran.
                    val firstActionChanged = composer.changedInstance(activity)
                    var onFirstActivityAction = composer.rememberedValue()
                    if (firstActionChanged || onFirstActivityAction === empty) {
                        onFirstActivityAction = SignUpWithEmailAction(activity, 1)
                        composer.updateRememberedValue(onFirstActivityAction)
                    }
                    val secondActionChanged = composer.changedInstance(activity)
                    var onSecondActivityAction = composer.rememberedValue()
                    if (secondActionChanged || onSecondActivityAction === empty) {
                        onSecondActivityAction = SignUpWithEmailAction(activity, 2)
                        composer.updateRememberedValue(onSecondActivityAction)
                    }

                    // Method references are keyed on the view model instance, not the activity,
                    // because a bound reference holds the receiver it was created with.
                    val emailViewModel = activity.viewModel
                    val emailChanged = composer.changedInstance(emailViewModel)
                    var onEmailTextChange = composer.rememberedValue()
                    if (emailChanged || onEmailTextChange === empty) {
                        // The bound reference keeps this emailViewModel instance until the slot is
                        // rebuilt.
                        onEmailTextChange = emailViewModel::onEmailTextChange
                        composer.updateRememberedValue(onEmailTextChange)
                    }

                    val requestViewModel = activity.viewModel
                    val requestChanged = composer.changedInstance(requestViewModel)
                    var requestEmailAuthentication = composer.rememberedValue()
                    if (requestChanged || requestEmailAuthentication === empty) {
                        requestEmailAuthentication = requestViewModel::requestEmailAuthentication
                        composer.updateRememberedValue(requestEmailAuthentication)
                    }

                    val codeViewModel = activity.viewModel
                    val codeChanged = composer.changedInstance(codeViewModel)
                    var onVerificationCodeTextChange = composer.rememberedValue()
                    if (codeChanged || onVerificationCodeTextChange === empty) {
                        onVerificationCodeTextChange = codeViewModel::onVerificationCodeTextChange
                        composer.updateRememberedValue(onVerificationCodeTextChange)
                    }

                    val passwordViewModel = activity.viewModel
                    val passwordChanged = composer.changedInstance(passwordViewModel)
                    var onPasswordTextChange = composer.rememberedValue()
                    if (passwordChanged || onPasswordTextChange === empty) {
                        onPasswordTextChange = passwordViewModel::onPasswordTextChange
                        composer.updateRememberedValue(onPasswordTextChange)
                    }

                    val confirmPasswordViewModel = activity.viewModel
                    val confirmPasswordChanged = composer.changedInstance(confirmPasswordViewModel)
                    var onConfirmPasswordTextChange = composer.rememberedValue()
                    if (confirmPasswordChanged || onConfirmPasswordTextChange === empty) {
                        onConfirmPasswordTextChange = confirmPasswordViewModel::onConfirmPasswordTextChange
                        composer.updateRememberedValue(onConfirmPasswordTextChange)
                    }

                    // Action index 3 fills the eighth argument of SignUpWithEmailScreen, which is
                    // why it is remembered after the five view-model references.
                    val thirdActionChanged = composer.changedInstance(activity)
                    var onThirdActivityAction = composer.rememberedValue()
                    if (thirdActionChanged || onThirdActivityAction === empty) {
                        onThirdActivityAction = SignUpWithEmailAction(activity, 3)
                        composer.updateRememberedValue(onThirdActivityAction)
                    }

                    val verifyViewModel = activity.viewModel
                    val verifyChanged = composer.changedInstance(verifyViewModel)
                    var verifyAuthenticationCode = composer.rememberedValue()
                    if (verifyChanged || verifyAuthenticationCode === empty) {
                        verifyAuthenticationCode = verifyViewModel::verifyAuthenticationCode
                        composer.updateRememberedValue(verifyAuthenticationCode)
                    }

                    // Analytics is read from the activity on each composition and passed straight
                    // through without caching.
                    val analytics = activity.analytics
                    // Arguments are positional: two activity actions, the email text handler, the
                    // request call, three text handlers, a third action and the verify call, then
                    // analytics.
                    SignUpWithEmailScreen(
                        onFirstActivityAction as Function0<Unit>,
                        onSecondActivityAction as Function0<Unit>,
                        onEmailTextChange as Function1<String, Unit>,
                        requestEmailAuthentication as Function0<Unit>,
                        onVerificationCodeTextChange as Function1<String, Unit>,
                        onPasswordTextChange as Function1<String, Unit>,
                        onConfirmPasswordTextChange as Function1<String, Unit>,
                        onThirdActivityAction as Function0<Unit>,
                        verifyAuthenticationCode as Function0<Unit>,
                        analytics,
                        null,
                        composer,
                        0
                    )
                    // The dialog is emitted after the screen, and each path opens a group with a
                    // different key, so switching between them replaces that group's contents.
                    if (dialog != null) {
                        composer.startReplaceGroup(-2083230429)
                        ConfirmDialog(dialog, composer, 0)
                    } else {
                        composer.startReplaceGroup(-2089142284)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Skipping keeps the earlier screen and dialog as composed, without collecting
                    // state again.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
