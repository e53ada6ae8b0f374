package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.Modifier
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
fun ConfirmDialog(model: ConfirmDialogModel, composer: Composer, changed: Int) {
    val comp = composer as ComposerImpl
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
 * The sign-up route (the first commit's is missing; written around its steps): the back bar, then the address
 * (SignUpFieldsKt.EmailSignUpField) until a code is sent, the code (VerifyEmailCodeKt.verifyEmailCode) until it is
 * confirmed, then the password (SignUpFieldsKt.PasswordSetupFields) and the next step.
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
    composer: Composer,
    changed: Int,
) {
    val impl = composer as UiComposer
    val activity = impl.readLocal(androidx.compose.ui.platform.LocalContext) as SignUpWithEmailActivity
    val viewModel = activity.viewModel
    val email = ComposeJavaJoins.collectAsState(viewModel.emailFlow, impl, 0).value as String
    val emailState = ComposeJavaJoins.collectAsState(viewModel.validationErrorFlow, impl, 0).value as EmailValidationState
    val token = ComposeJavaJoins.collectAsState(viewModel.emailVerificationToken, impl, 0).value as String
    val code = ComposeJavaJoins.collectAsState(viewModel.secretCodeFlow, impl, 0).value as String
    val seconds = ComposeJavaJoins.collectAsState(viewModel.remainingSecondsFlow, impl, 0).value as Long
    val password = ComposeJavaJoins.collectAsState(viewModel.passwordFlow, impl, 0).value as String
    val confirm = ComposeJavaJoins.collectAsState(viewModel.confirmPasswordFlow, impl, 0).value as String
    val passwordError = ComposeJavaJoins.collectAsState(viewModel.passwordStateFlow, impl, 0).value as PasswordRuleError?
    val verified = ComposeJavaJoins.collectAsState(viewModel.isVerified, impl, 0).value as Boolean
    AuthScreenParts.plainColumn(impl)
    TopBarComponents.backButton(onBack, impl)
    val stepModifier = Modifier.Companion.fillMaxSize()
    when {
        token.isEmpty() -> SignUpFieldsKt.EmailSignUpField(
            onEmailTextChange, { onEmailTextChange("") }, requestEmailAuthentication, email, emailState, stepModifier, impl, 0,
        )
        !verified -> VerifyEmailCodeKt.verifyEmailCode(
            onVerificationCodeTextChange, { onVerificationCodeTextChange("") }, onResend, verifyAuthenticationCode, email, token, code, seconds,
            stepModifier, impl, 0,
        )
        else -> SignUpFieldsKt.PasswordSetupFields(
            onPasswordTextChange, { onPasswordTextChange("") }, onConfirmPasswordTextChange, { onConfirmPasswordTextChange("") }, onNext, password,
            passwordError, confirm, confirm.isNotEmpty() && confirm != password, password.isNotEmpty() && passwordError == null && confirm == password,
            stepModifier, impl, 0,
        )
    }
    impl.end(true)
}
