package unnamed

import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * SignInActivity's view model (ProviderFactory2 builds it): the email and password typed in,
 * state (null while no email sign-in runs, TRUE while one does, so a second tap starts nothing)
 * and isLoading (a provider's sign-in is running); errorMessage keeps a failed request for the screen. handler takes the providers' activity results.
 */
class SettingsViewModel(
    @JvmField val handler: ComponentInitializer,
    @JvmField val authRepository: AuthRepository,
    @JvmField val firebaseComponents: FirebaseComponents,
    @JvmField val settingsRepository: SettingsRepository,
) : BaseViewModel() {
    @JvmField val username = MutableStateFlow("")
    @JvmField val password = MutableStateFlow("")
    @JvmField val state = MutableStateFlow<Boolean?>(null)
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val errorMessage = MutableStateFlow<Throwable?>(null)

    fun onEmailTextChange(text: String) = username.update { text }

    fun onPasswordTextChange(text: String) = password.update { text }

    /**
     * The app login with the Firebase [idToken] of a sign-in and this device (the backend's tokens are
     * saved by the repository); a user the backend doesn't know throws UserNotFoundException.
     */
    suspend fun logIn(idToken: String) {
        // The device store the profile repository sends the device with (binding 15).
        val deviceInfoRepository = (settingsRepository as ProfileRepository).session as DeviceInfoRepository
        val pushToken = deviceInfoRepository.fetchPushToken() ?: ""
        authRepository.loginWithApp(AppAuthLoginRequest(idToken, deviceInfoRepository.buildDeviceRequest(pushToken)))
    }
}

/** SuspendWorker's name for it (kind 16, the email sign-in). */
typealias SignInViewModel = SettingsViewModel

/** Where a sign-in's Firebase ID token is saved: the app login with it (SuspendWorker 16's sessionStore, SignInFlow's credentialStore). */
val SettingsViewModel.sessionStore: SettingsViewModel get() = this

suspend fun SettingsViewModel.save(session: String) = logIn(session)

/** The e-mail sign-in's (SuspendWorker 16) callbacks: the form's success, and its failure with the address and password. */
typealias SuccessCallback = Function0<*>

typealias FailureCallback = Function2<Any?, Any?, Any?>

/**
 * Completion handler of the sign-in jobs: kind 0 ends the email sign-in (state back to null), any
 * other kind a provider's sign-in (isLoading back to false), however the job ended.
 */
class SettingsCompletionHandler(private val viewModel: SettingsViewModel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> viewModel.state.value = null
            else -> viewModel.isLoading.value = false
        }
    }
}

/** The exception handler of a provider's sign-in job: the failure is kept in errorMessage for the screen. */
class SignInDispatcher(private val viewModel: SettingsViewModel, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.errorMessage.value = exception
    }
}
