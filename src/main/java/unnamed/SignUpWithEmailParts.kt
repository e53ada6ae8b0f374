package unnamed

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.RegisterActivity
import com.bridero.kint5.feature.auth.SignUpWithEmailActivity
import kotlinx.coroutines.CoroutineScope

/*
 * SignUpWithEmailActivity's parts (they exist nowhere; written from SignUpEmailContent and the
 * activity): the dialog, the screen body, its actions, the back callback and the
 * activity's two collectors.
 */

/** A two-button dialog: an empty dismissText shows the confirm button alone. */
class ConfirmDialogModel(
    val title: String,
    val message: String,
    val confirmText: String,
    val dismissText: String,
    val onConfirm: Function0<Unit>,
    val onDismiss: Function0<Unit>,
)

/** A callback that does nothing (a one-button dialog's dismiss). */
class StaticAction(val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}

/** The app's alert dialog for [model]; dismissing it runs the model's dismiss action. */
fun ConfirmDialog(model: ConfirmDialogModel, composer: v41, changed: Int) {
    val comp = composer as d51
    ScreenComponents.SlotAlertDialog(
        model.onDismiss, dw.Q(962822288, p81(model.onConfirm, model.confirmText, 0), comp), null,
        if (model.dismissText.isEmpty()) null else dw.Q(-1021546388, p81(model.onDismiss, model.dismissText, 0), comp),
        dw.Q(-490644179, sc(model.title, 5), comp), dw.Q(456522764, sc(model.message, 6), comp), null, null, null, comp,
        0x36030, 448
    )
}

/**
 * The screen's actions: 1 back (as the back key), 2 send the code again, 3 go on to the profile step
 * once the code is confirmed; the dialogs' 5 continue, 6 leave, 7/8 OK, 9 resend, 10 cancel.
 */
class SignUpWithEmailAction(val activity: SignUpWithEmailActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        when (kind) {
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            2 -> viewModel.requestEmailAuthentication()
            3 -> SignUpWithEmailCoroutine.openProfileStep(activity)
            6 -> activity.finish()
            9 -> {
                viewModel.dialogState.value = NoDialogState
                viewModel.requestEmailAuthentication()
            }
            else -> viewModel.dialogState.value = NoDialogState
        }
    }
}

/** Back asks first (LeavePageDialogState) once anything was typed; else it closes the screen. */
class SignUpBackCallback(val activity: SignUpWithEmailActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val viewModel = activity.viewModel
        if (viewModel.emailFlow.value.isNotEmpty() || viewModel.passwordFlow.value.isNotEmpty()) {
            viewModel.dialogState.value = LeavePageDialogState
        } else {
            activity.finish()
        }
    }
}

class SignUpBackCallbackInitializer(val activity: SignUpWithEmailActivity, val kind: Int) : Function0<SignUpBackCallback> {
    override fun invoke() = SignUpBackCallback(activity)
}

/**
 * The activity's collectors: 0 opens the profile step (RegisterActivity, with the address, the
 * password and the verification token) when the code is confirmed; 1 shows a failed code request.
 */
class SignUpWithEmailCoroutine(val activity: SignUpWithEmailActivity, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> viewModel.verifiedEvents.collect { openProfileStep(activity) }
            else -> viewModel.lastErrorFlow.collect { error ->
                if (error != null) viewModel.dialogState.value = RequestFailedDialogState(error.message)
            }
        }
    }

    companion object {
        fun openProfileStep(activity: SignUpWithEmailActivity) {
            val viewModel = activity.viewModel
            if (!viewModel.isVerified.value) return
            val intent = Intent(activity, RegisterActivity::class.java)
            activity.intent.extras?.let { intent.putExtras(it) }
            intent.putExtra("email", viewModel.emailFlow.value)
            intent.putExtra("password", viewModel.passwordFlow.value)
            intent.putExtra("emailVerificationToken", viewModel.emailVerificationToken.value)
            activity.resultLauncher.launch(intent)
        }
    }
}

/**
 * The sign-up screen: the address and its verify button, the code with its countdown, confirm and
 * resend, the password twice, and the next step; back is the activity's back callback.
 */
fun SignUpWithEmailScreen(
    onBack: Function0<Unit>,
    onResend: Function0<Unit>,
    onEmailTextChange: Function1<String, Unit>,
    requestEmailAuthentication: Function0<Unit>,
    onVerificationCodeTextChange: Function1<String, Unit>,
    onPasswordTextChange: Function1<String, Unit>,
    onConfirmPasswordTextChange: Function1<String, Unit>,
    onNext: Function0<Unit>,
    verifyAuthenticationCode: Function0<Unit>,
    analytics: AnalyticsTracker2?,
    modifier: Any?,
    composer: v41,
    changed: Int,
) {
    val impl = composer as UiComposer
    val activity = impl.readLocal(androidx.compose.ui.platform.LocalContext) as SignUpWithEmailActivity
    val viewModel = activity.viewModel
    val loading = ComposeJavaJoins.collectAsState(viewModel.isLoadingFlow, impl, 0).value as Boolean
    val email = ComposeJavaJoins.collectAsState(viewModel.emailFlow, impl, 0).value as String
    val code = ComposeJavaJoins.collectAsState(viewModel.secretCodeFlow, impl, 0).value as String
    val seconds = ComposeJavaJoins.collectAsState(viewModel.remainingSecondsFlow, impl, 0).value as Long
    val password = ComposeJavaJoins.collectAsState(viewModel.passwordFlow, impl, 0).value as String
    val confirm = ComposeJavaJoins.collectAsState(viewModel.confirmPasswordFlow, impl, 0).value as String
    val verified = ComposeJavaJoins.collectAsState(viewModel.isVerified, impl, 0).value as Boolean
    AuthScreenParts.column(impl)
    AuthScreenParts.action(StringResources.string(R.string.back, impl), true, onBack, impl)
    AuthScreenParts.title(StringResources.string(R.string.signup_email_email_label, impl), impl)
    AuthScreenParts.field(email, onEmailTextChange, impl)
    AuthScreenParts.action(StringResources.string(R.string.signup_email_verify_email, impl), email.isNotEmpty() && !loading, requestEmailAuthentication, impl)
    AuthScreenParts.title(StringResources.string(R.string.verify_email_code_label, impl), impl)
    AuthScreenParts.body(StringResources.string(R.string.verify_email_code_instruction, impl), impl)
    AuthScreenParts.field(code, onVerificationCodeTextChange, impl)
    AuthScreenParts.body(activity.getString(R.string.verify_email_code_time_format, "%d:%02d".format(seconds / 60, seconds % 60)), impl)
    AuthScreenParts.action(StringResources.string(R.string.verify_email_code_confirm_action, impl), code.isNotEmpty() && !loading, verifyAuthenticationCode, impl)
    AuthScreenParts.action(StringResources.string(R.string.verify_email_code_resend_action, impl), email.isNotEmpty() && !loading, onResend, impl)
    AuthScreenParts.title(StringResources.string(R.string.signup_email_set_password_label, impl), impl)
    AuthScreenParts.body(StringResources.string(R.string.signup_email_set_password_helper_text, impl), impl)
    AuthScreenParts.field(password, onPasswordTextChange, impl)
    AuthScreenParts.title(StringResources.string(R.string.signup_email_set_password_confirm_label, impl), impl)
    AuthScreenParts.field(confirm, onConfirmPasswordTextChange, impl)
    if (confirm.isNotEmpty() && confirm != password) {
        AuthScreenParts.body(StringResources.string(R.string.signup_email_set_password_validation_different_passwords, impl), impl)
    }
    AuthScreenParts.action(StringResources.string(R.string.signup_email_next, impl), verified && password.length >= 8 && confirm == password, onNext, impl)
    impl.end(true)
}
