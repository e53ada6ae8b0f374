package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * RegisterEmailFillInEmailActivity's view model (ProviderFactory2 builds it): the address typed in
 * (edits are dropped while isLocked), where its check stands, whether a request runs and its
 * failure, as ScreenHost reads them (emailFlow, loadingFlow, errorFlow); sideEffect carries the
 * one-shot events the activity collects (MultiTaskSuspendLambda 15).
 */
class EmailState(
    @JvmField val auth: AuthRepository,
    @JvmField val settingsRepository: SettingsRepository,
) : BaseViewModel() {
    @JvmField val email = MutableStateFlow("")
    @JvmField val isLocked = MutableStateFlow(false)
    @JvmField val validationState = MutableStateFlow(EmailValidationState.NONE)
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val errorMessage = MutableStateFlow<Throwable?>(null)

    @JvmField val emailFlow = FusedStateFlow(email)
    @JvmField val loadingFlow = FusedStateFlow(isLoading)
    @JvmField val errorFlow = FusedStateFlow(errorMessage)

    @JvmField val sideEffect = LocationConfig(0)

    /**
     * Asks the backend to mail a code to the typed address; [onToken] gets the verification token
     * (DispatchingFunction 28 opens the code screen with it). A failure goes to errorMessage.
     */
    fun requestVerification(onToken: (Any?) -> Any?) {
        val job = viewModelScope.launch(CoroutineExceptionHandler { _, e -> errorMessage.value = e }) {
            errorMessage.value = null
            onToken(auth.requestEmailVerification(email.value))
        }
        isLoading.value = true
        job.invokeOnCompletion { isLoading.value = false }
    }
}
