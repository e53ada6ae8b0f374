package unnamed

import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.RegisterActivity
import com.bridero.kint5.model.request.RegisterByEmailRequest
import com.bridero.kint5.model.request.RegisterByOAuthRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** RegisterActivity's actions under the name its content gives them (0 close, 1 photo, 2 submit). */
typealias RegisterAction = RegisterActivityAction

/** RegisterActivity's value callbacks: 1 the name typed in. */
class RegisterValueAction(val activity: RegisterActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.viewModel.uiState.update { it.copy(name = value) }
    }
}

/** The app theme under the name RegisterScreenLambda calls it by. */
object ThemeComposables {
    @JvmStatic fun appTheme(containerColor: androidx.compose.ui.graphics.Color?, contentColor: androidx.compose.ui.graphics.Color?, modifier: Modifier?,
        content: Function2<*, *, *>, composer: UiComposer, changed: Int) = AppTheme.Content(containerColor, contentColor, modifier, content, composer, changed)
}

/** The profile step of a sign-up: the name field, the photo picker, start and close. */
object RegisterContent {
    @JvmStatic fun registerScreen(onClose: Function0<*>, onPickPhoto: Function0<*>, onNameChange: Function1<*, *>, onSubmit: Function0<*>,
        modifier: Modifier?, impl: UiComposer, changed: Int) {
        val viewModel = ViewModelProvider(ComposeJavaJoins.currentViewModelStoreOwner(impl))[ErrorOwner::class.java]
        val request = ComposeJavaJoins.collectAsState(viewModel.uiState, impl, 0).value as SignUpRequest
        val loading = ComposeJavaJoins.collectAsState(viewModel.isLoading, impl, 0).value as Boolean
        AuthScreenParts.column(impl)
        AuthScreenParts.title(StringResources.string(R.string.my_page_edit_profile, impl), impl)
        AuthScreenParts.field(request.name, onNameChange, impl)
        AuthScreenParts.action(StringResources.string(R.string.review_form_add_photos_action, impl), true, onPickPhoto, impl)
        AuthScreenParts.action(StringResources.string(R.string.kint5_common_done, impl), request.name.isNotBlank() && !loading, onSubmit, impl)
        AuthScreenParts.action(StringResources.string(R.string.back, impl), true, onClose, impl)
        impl.end(true)
    }
}

/**
 * The sign-up submit (18): the request filled in on the register screen goes to the backend with the
 * device (built by the device store behind the settings repository, as the sign-in's login does):
 * an e-mail sign-up with its password and verification token, otherwise the provider's sign-up with
 * the signed-in Firebase user's ID token (no user: onNotAuthenticated). Success runs onSuccess, a
 * failure goes to onFailure.
 */
class ViewModelLaunchTask(
    private val viewModel: ErrorOwner,
    private val onSuccess: Function0<*>,
    private val onNotAuthenticated: Function0<*>,
    private val onFailure: Function1<Throwable, *>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = viewModel.uiState.value
        try {
            val devices = (viewModel.settingsRepository as ProfileRepository).session as DeviceInfoRepository
            val device = devices.buildDeviceRequest(devices.fetchPushToken() ?: "")
            val password = request.password
            val token = request.emailVerificationToken
            if (password != null && token != null) {
                viewModel.auth.registerByEmail(RegisterByEmailRequest(request.name, password, token, device, request.photo, request.gender,
                    request.email, request.marketingAgreement, request.locationAgreement, request.country, request.lang))
            } else {
                val auth = FirebaseAuth.getInstance()
                val user = auth.currentUser
                if (user == null) {
                    onNotAuthenticated.invoke()
                    return
                }
                val idToken = auth.d(user, false).await().token ?: ""
                viewModel.auth.registerByOAuth(RegisterByOAuthRequest(request.name, idToken, device, request.photo, request.gender,
                    request.email, request.marketingAgreement, request.locationAgreement, request.country, request.lang))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure.invoke(e)
            return
        }
        onSuccess.invoke()
    }
}

/** The sign-up request ended, however: loading is off and another submit may start. */
class ViewModelCompletionHandler(private val viewModel: ErrorOwner, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.isLoading.value = false
        viewModel.isSubmitting.value = false
    }
}

/** A failed sign-up: the error snackbar. */
class RegisterFailureCallback(private val activity: RegisterActivity, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorHandler.handle(activity, error)
    }
}
