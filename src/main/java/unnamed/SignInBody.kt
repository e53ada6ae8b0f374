/*
 * Builds the sign-in form as the scaffold's content lambda, and keeps a restart object that
 * composes the whole scaffold again. The body reads the shared state holders each time it runs, so
 * a change in loading, sign-in, email, password or error shows on the next composition. The e-mail
 * and provider sign-in buttons are disabled while any sign-in runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.bridero.kint5.R

/**
 * The sign-in screen's body (ContentScaffold.ContentWithBars' Scaffold content, below its back bar): the e-mail and password fields, the
 * e-mail sign-in (off while one runs), the providers (Google, LINE, Apple), the e-mail sign-up and the
 * password reset; a failed request's message under the fields.
 */
class SettingsBodyLambda(
    private val isLoading: MutableState<*>,
    private val onEmailChange: Function1<*, *>,
    private val onPasswordChange: Function1<*, *>,
    private val onGoogle: Function0<*>,
    private val onLine: Function0<*>,
    private val onApple: Function0<*>,
    private val onEmailSignIn: Function0<*>,
    private val onEmailSignUp: Function0<*>,
    private val onFindPassword: Function0<*>,
    private val email: MutableState<*>,
    private val password: MutableState<*>,
    private val signingIn: MutableState<*>,
    private val error: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        // Busy only when a flag holds exactly true; null or false counts as idle, so the buttons
        // stay enabled.
        val busy = isLoading.value == true || signingIn.value == true
        AuthScreenParts.column(impl, padding as androidx.compose.foundation.layout.PaddingValues)
        AuthScreenParts.body(StringResources.string(R.string.login_email_email_label, impl), impl)
        AuthScreenParts.field(email.value as String, onEmailChange, impl)
        AuthScreenParts.body(StringResources.string(R.string.signup_email_set_password_label, impl), impl)
        AuthScreenParts.field(password.value as String, onPasswordChange, impl)
        (error.value as Throwable?)?.let { AuthScreenParts.body(it.message ?: "", impl) }
        AuthScreenParts.action(StringResources.string(R.string.sign_in_email, impl), !busy, onEmailSignIn, impl)
        AuthScreenParts.action(StringResources.string(R.string.sign_in_google, impl), !busy, onGoogle, impl)
        AuthScreenParts.action(StringResources.string(R.string.sign_in_line, impl), !busy, onLine, impl)
        AuthScreenParts.action(StringResources.string(R.string.sign_in_apple, impl), !busy, onApple, impl)
        // Sign-up and password reset stay enabled even while busy.
        AuthScreenParts.action(StringResources.string(R.string.sign_in_email_sign_up, impl), true, onEmailSignUp, impl)
        AuthScreenParts.action(StringResources.string(R.string.reset_password_screen_title, impl), true, onFindPassword, impl)
        impl.end(true)
        return Unit
    }
}

/** ContentWithBars' restart: composes it again with the same callbacks and view model. */
class SettingsScreenRestart(
    private val content: Function0<*>, private val onFirst: Function1<*, *>, private val onSecond: Function1<*, *>,
    private val onThird: Function0<*>, private val onFourth: Function0<*>, private val onFifth: Function0<*>,
    private val onSixth: Function0<*>, private val onSeventh: Function0<*>, private val onEighth: Function0<*>,
    private val viewModel: SettingsViewModel?, private val flags: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * The incoming changed is not used: the stored flags go on with bit 0 set, the same low bit
     * ToggleRow passes to shouldExecute as its second argument.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        ContentScaffold.ContentWithBars(content, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, viewModel,
            composer, flags or 1)
    }
}
