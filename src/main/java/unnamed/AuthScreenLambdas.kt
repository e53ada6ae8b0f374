package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.EmailUnregisterActivity
import com.bridero.kint5.feature.auth.FindPasswordActivity
import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity
import com.bridero.kint5.feature.auth.ResetPasswordActivity
import com.bridero.kint5.feature.auth.SentEmailForPasswordResetActivity
import com.bridero.kint5.feature.auth.UnregisterActivity
import kotlinx.coroutines.launch

/*
 * The auth activities' contents (their screen bodies exist nowhere): kind 0 wraps kind 1 in the app
 * theme; kind 1 shows the view model's state and the fields and actions the screen's callbacks serve.
 */

private fun themed(impl: UiComposer, changed: Int, key: Int, content: Function2<*, *, *>, body: () -> Unit, kind: Int) {
    if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
        impl.skipToGroupEnd()
        return
    }
    if (kind == 0) {
        AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(key, content, impl), impl, 3072)
    } else {
        AuthScreenParts.column(impl)
        body()
        impl.end(true)
    }
}

/**
 * FindPasswordActivity's content: kind 0 the app theme around kind 1, the first commit's form
 * (FindPasswordEmailFormKt.FindPasswordEmailForm) over the view model's address: typing (FindPasswordHandler 0), clear,
 * and send (FindPasswordAction 2) while an address is typed and no request runs.
 */
class FindPasswordScreenLambda(val activity: FindPasswordActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
        } else if (kind == 0) {
            AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(1370090063, FindPasswordScreenLambda(activity, 1), impl), impl, 3072)
        } else {
            val viewModel = activity.viewModel.value as PreferenceObserver
            val input = ComposeJavaJoins.collectAsState(viewModel.input, impl, 0).value as String
            val loading = ComposeJavaJoins.collectAsState(viewModel.isLoading, impl, 0).value as Boolean
            FindPasswordEmailFormKt.FindPasswordEmailForm(
                input, input.isNotEmpty() && !loading, FindPasswordHandler(activity, 0), { viewModel.input.value = "" },
                FindPasswordAction(activity, 2), Modifier.Companion, impl, 0,
            )
        }
        return Unit
    }
}

/**
 * SentEmailForPasswordResetActivity's content: kind 0 the app theme around kind 1, the first commit's route
 * (SentPasswordResetScreenKt.ResetFormContent) with back, resend (a failure goes to the screen's error stream,
 * MultiTaskSuspendLambda 24) and back to sign-in.
 */
class SentEmailScreenLambda(val activity: SentEmailForPasswordResetActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
        } else if (kind == 0) {
            AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-154126851, SentEmailScreenLambda(activity, 1), impl), impl, 3072)
        } else {
            val viewModel = activity.viewModel.value as SessionSaveState
            SentPasswordResetScreenKt.ResetFormContent({ activity.finish() }, {
                viewModel.viewModelScope.launch {
                    try {
                        viewModel.auth.sendPasswordResetEmail(viewModel.uiState.value)
                    } catch (e: Exception) {
                        viewModel.sideEffect.emit(e)
                    }
                }
            }, { activity.finish() }, viewModel, impl, 0)
        }
        return Unit
    }
}

/**
 * ParentEmailVerificationActivity's content: kind 0 the app theme around kind 1, the first commit's code step
 * (VerifyEmailCodeKt.verifyEmailCode) for the code mailed to the parent: the code (DispatchFunction 26), clear, resend,
 * and confirm (RESULT_OK back to the terms screen).
 */
class ParentEmailScreenLambda(val activity: ParentEmailVerificationActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
        } else if (kind == 0) {
            AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-599546687, ParentEmailScreenLambda(activity, 1), impl), impl, 3072)
        } else {
            val viewModel = activity.getViewModel()
            val parentEmail = ComposeJavaJoins.collectAsState(viewModel.parentEmailState, impl, 0).value as String
            val token = ComposeJavaJoins.collectAsState(viewModel.tokenState, impl, 0).value as String
            val code = ComposeJavaJoins.collectAsState(viewModel.code, impl, 0).value as String
            val seconds = ComposeJavaJoins.collectAsState(viewModel.remainingSecondsState, impl, 0).value as Long
            VerifyEmailCodeKt.verifyEmailCode(
                DispatchFunction(viewModel, 26), { viewModel.code.value = "" }, { viewModel.resendVerification {} },
                { viewModel.verify { activity.setResult(Activity.RESULT_OK); activity.finish() } }, parentEmail, token, code, seconds,
                Modifier.Companion, impl, 0,
            )
        }
        return Unit
    }
}

/**
 * RegisterEmailFillInEmailActivity's content: kind 0 the app theme around kind 1, the first commit's route
 * (ScreenHostKt.ScreenHost): back, the address (DispatchFunction 27) and the code request (DispatchingFunction 28 opens
 * the code screen with the token).
 */
class RegisterEmailFillInScreenLambda(val activity: RegisterEmailFillInEmailActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
        } else if (kind == 0) {
            AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-1454605075, RegisterEmailFillInScreenLambda(activity, 1), impl), impl, 3072)
        } else {
            val viewModel = activity.viewModel.value as EmailState
            ScreenHostKt.ScreenHost(
                { activity.finish() }, DispatchFunction(viewModel, 27), { viewModel.requestVerification(DispatchingFunction(activity, 28)) },
                viewModel, impl, 0,
            )
        }
        return Unit
    }
}

/**
 * RegisterEmailVerificationActivity's content: kind 0 the app theme around kind 1, the first commit's code step
 * (VerifyEmailCodeKt.verifyEmailCode) over the view model: the code, clear, resend and confirm (the verified address back
 * as the result: DispatchingFunction 29).
 */
class RegisterEmailVerificationScreenLambda(val activity: RegisterEmailVerificationActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
        } else if (kind == 0) {
            AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-311890829, RegisterEmailVerificationScreenLambda(activity, 1), impl), impl, 3072)
        } else {
            val viewModel = activity.getViewModel()
            val email = ComposeJavaJoins.collectAsState(viewModel.email, impl, 0).value as String
            val token = ComposeJavaJoins.collectAsState(viewModel.emailVerificationToken, impl, 0).value as String
            val code = ComposeJavaJoins.collectAsState(viewModel.verificationCode, impl, 0).value as String
            val seconds = ComposeJavaJoins.collectAsState(viewModel.remainingSeconds, impl, 0).value as Long
            VerifyEmailCodeKt.verifyEmailCode(
                { value: String -> viewModel.updateCode(value) }, { viewModel.updateCode("") }, { viewModel.resend() },
                { viewModel.verifyEmail { DispatchingFunction(activity, 29).invoke(email) } }, email, token, code, seconds,
                Modifier.Companion, impl, 0,
            )
        }
        return Unit
    }
}

/** ResetPasswordActivity's actions: 0 closes the screen, 1 opens the reset mail form (FindPasswordActivity). */
class ResetPasswordAction(val activity: ResetPasswordActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, FindPasswordActivity::class.java))
        }
    }
}

/** ResetPasswordActivity's screen: its content over the activity's view model (ApiKeyHelper.renderApiKey). */
object ResetPasswordScreenKt {
    @JvmStatic fun ResetPasswordScreen(onBack: () -> Unit, onSubmit: () -> Unit, modifier: Modifier?, impl: UiComposer, changed: Int) {
        val activity = impl.readLocal(androidx.compose.ui.platform.LocalContext) as ResetPasswordActivity
        ApiKeyHelper.renderApiKey(onBack, onSubmit, activity.viewModel.value as ApiKeyFetchState, impl, 0)
    }
}

/**
 * The reset-password content (its body exists nowhere; ComposeContentLambda2 26 is its restart, over the screen's
 * view model): its title, the reset action ([onSubmit]) and back.
 */
object ApiKeyHelper {
    @JvmStatic fun renderApiKey(onBack: Function0<*>, onSubmit: Function0<*>, viewModel: ApiKeyFetchState, composer: UiComposer, changed: Int) {
        val impl = composer.startRestartGroup(-2033200043)
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            AuthScreenParts.column(impl)
            AuthScreenParts.title(StringResources.string(R.string.reset_password_screen_title, impl), impl)
            AuthScreenParts.action(StringResources.string(R.string.find_password_send_action, impl), true, { onSubmit.invoke() }, impl)
            AuthScreenParts.action(StringResources.string(R.string.back, impl), true, { onBack.invoke() }, impl)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(ComposeContentLambda2Screens(onBack, onSubmit, viewModel, 26) as (UiComposer, Int) -> Unit)
    }
}

/**
 * UnregisterActivity's route (the first commit's is missing): the deletion's sections (BulletSection.DeleteDataSection
 * and RejoinSection), each checked off, then the deletion (CoroutineTask 7) while the device is connected, and cancel.
 */
class UnregisterScreenLambda(val activity: UnregisterActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        themed(impl, p2 as Int, -1581037299, UnregisterScreenLambda(activity, 1), {
            val viewModel = activity.viewModel.value as UnregisterViewModel
            val state = ComposeJavaJoins.collectAsState(viewModel.state, impl, 0).value as TransitSearchState
            val dataChecked = ComposeJavaJoins.rememberSaveableState(arrayOf(), { androidx.compose.runtime.mutableStateOf(false) }, impl, 0) as MutableState<Boolean>
            val rejoinChecked = ComposeJavaJoins.rememberSaveableState(arrayOf(), { androidx.compose.runtime.mutableStateOf(false) }, impl, 0) as MutableState<Boolean>
            BulletSection.DeleteDataSection(dataChecked.value, { checked: Boolean -> dataChecked.value = checked }, Modifier.Companion, impl, 0)
            BulletSection.RejoinSection(rejoinChecked.value, { checked: Boolean -> rejoinChecked.value = checked }, Modifier.Companion, impl, 0)
            AuthScreenParts.action(StringResources.string(R.string.settings_item_delete_account, impl), dataChecked.value && rejoinChecked.value && state.isConnected, {
                CommonUtils.launch(viewModel.viewModelScope, null, null, CoroutineTask(viewModel, 7), 3)
            }, impl)
            AuthScreenParts.action(StringResources.string(R.string.kint5_common_cancel, impl), true, { activity.finish() }, impl)
        }, kind)
        return Unit
    }
}

/** EmailUnregisterActivity: the e-mail account's reauth (ReauthHelper.showReauth) with cancel (LambdaAction 14). */
class EmailUnregisterScreenLambda(val activity: EmailUnregisterActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        themed(impl, p2 as Int, -1145605973, EmailUnregisterScreenLambda(activity, 1), {
            val viewModel = activity.viewModel.value as ReauthController
            ReauthHelper.showReauth(LambdaAction(activity, 14), { value: String -> viewModel.password.value = value }, viewModel, impl, 0)
        }, kind)
        return Unit
    }
}

/**
 * The e-mail account's reauth (its body exists nowhere; ComposeContentLambda2 11 is its restart): the password field
 * over [controller]'s password, the confirm that deletes the account with it, and cancel ([onBack]).
 */
object ReauthHelper {
    @JvmStatic fun showReauth(onBack: Function0<*>, onPasswordChange: Function1<*, *>, controller: ReauthController, composer: UiComposer, changed: Int) {
        val impl = composer.startRestartGroup(-1145605974)
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val password = ComposeJavaJoins.collectAsState(controller.password, impl, 0).value as String
            AuthScreenParts.title(StringResources.string(R.string.signup_email_set_password_label, impl), impl)
            AuthScreenParts.field(password, onPasswordChange as (String) -> Unit, impl)
            // The confirm: MultiStateSuspendLambda 11 reauthenticates with the password and deletes the account; its
            // failure goes to the screen's error events (ErrorHandlerLambda), its end closes the screen.
            AuthScreenParts.action(StringResources.string(R.string.settings_item_delete_account, impl), password.isNotEmpty(), {
                CommonUtils.launch(controller.viewModelScope, ErrorHandlerLambda(controller), null, MultiStateSuspendLambda(11, controller, controller.password), 2)
                    .invokeOnCompletion { if (it == null) onBack.invoke() }
            }, impl)
            AuthScreenParts.action(StringResources.string(R.string.kint5_common_cancel, impl), true, { onBack.invoke() }, impl)
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(ComposeContentLambda2Screens(onBack, onPasswordChange, controller, 11) as (UiComposer, Int) -> Unit)
    }
}
