package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The face-pass registration screen's view model (TossFaceRegisterActivity, whose content reads
 * uiState). It loads the signed-in user's FacePass member: the link's member_code must be that
 * member's, else the screen shows the account mismatch; a failed lookup is the screen's error.
 */
class PaymentHolder(
    val paymentSource: FacePassRepository,
    val clockSource: FacePassRegistrationRepository,
    val savedState: PermissionSource,
) : BaseViewModel() {

    private val state = MutableStateFlow<FaceRegisterUiState>(FaceRegisterLoading)

    val uiState: StateFlow<FaceRegisterUiState> = state

    init {
        viewModelScope.launch {
            state.value = try {
                if (paymentSource.memberCode() == savedState.get<String>("member_code")) FaceRegisterReady else FaceRegisterAccountMismatch
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FaceRegisterError(e)
            }
        }
    }
}

/** What the face-pass registration screen shows. */
sealed interface FaceRegisterUiState

object FaceRegisterLoading : FaceRegisterUiState

data class FaceRegisterError(val error: Throwable) : FaceRegisterUiState

object FaceRegisterAccountMismatch : FaceRegisterUiState

/** Ready to register: the screen asks for the camera and starts the SDK. */
object FaceRegisterReady : FaceRegisterUiState
