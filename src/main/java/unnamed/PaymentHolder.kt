package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The face-pass registration screen's view model (TossFaceRegisterActivity, whose content reads
 * uiState). The screen is Ready at once: the project holds no member record to check the link's
 * member_code against, so AccountMismatch and Error are never reached from here.
 */
class PaymentHolder(val savedState: PermissionSource) : BaseViewModel() {

    private val state = MutableStateFlow<FaceRegisterUiState>(FaceRegisterReady)

    val uiState: StateFlow<FaceRegisterUiState> = state
}

/** What the face-pass registration screen shows. */
sealed interface FaceRegisterUiState

object FaceRegisterLoading : FaceRegisterUiState

data class FaceRegisterError(val error: Throwable) : FaceRegisterUiState

object FaceRegisterAccountMismatch : FaceRegisterUiState

/** Ready to register: the screen asks for the camera and starts the SDK. */
object FaceRegisterReady : FaceRegisterUiState
