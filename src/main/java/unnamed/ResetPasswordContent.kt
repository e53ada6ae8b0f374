/*
 * Composable body whose kind picks what it draws. Kind 0 applies AppTheme and passes a new
 * instance of this class with kind 1 as the themed content. Kind 1 draws the reset password screen
 * and reports it to screen tracking. Both kinds check the changed flags first and skip their group
 * when nothing needs to run. Kind 1 keeps its back and submit callbacks in remembered slots tied
 * to the activity instance.
 */
package unnamed

import com.bridero.kint5.feature.auth.ResetPasswordActivity

import kotlin.jvm.functions.Function2

class ResetPasswordContent(
    val activity: ResetPasswordActivity,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Low two bits equal to 2 mean the caller reported no changed parameters, which allows the
        // body to be skipped.
        val shouldRun = (changed and 3) != 2
        val composerImpl = composer as ComposerImpl
        when (kind) {
            // Wraps the screen content in the app theme
            0 -> {
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    AppThemeKt.AppTheme(
                        null,
                        null,
                        null,
                        CommonUtils.rememberComposableLambda(-2033200042, ResetPasswordContent(activity, 1), composerImpl),
                        composerImpl,
                        3072
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Renders the reset password screen and tracks its view
            else -> {
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // The callback is rebuilt only when the activity instance differs from the
                    // last composition or the slot is still empty, so recompositions reuse the
                    // same lambda.
                    val backChanged = composerImpl.changedInstance(activity)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === ComposerDefaults.Empty) {
                        onBack = ResetPasswordAction(activity, 0)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    // Remembered slots are read in call order, so this second read must stay after
                    // the first to keep the back and submit callbacks apart.
                    val submitChanged = composerImpl.changedInstance(activity)
                    var onSubmit = composerImpl.rememberedValue()
                    if (submitChanged || onSubmit === ComposerDefaults.Empty) {
                        onSubmit = ResetPasswordAction(activity, 1)
                        composerImpl.updateRememberedValue(onSubmit)
                    }
                    ResetPasswordScreenKt.ResetPasswordScreen(
                        onBack as () -> Unit,
                        onSubmit as () -> Unit,
                        null,
                        composerImpl,
                        0
                    )
                    ScreenTracking.TrackScreen(
                        activity.navigator,
                        "ResetPasswordScreen",
                        ScreenType.비밀번호재설정,
                        null,
                        composerImpl,
                        432,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
