package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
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

    internal val state = MutableStateFlow<FaceRegisterUiState>(FaceRegisterLoading)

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

/**
 * ViewModelTaskLambda 29, DispatchLambda2 26's step once the SDK registered the face: the FacePass
 * service records the link's transaction as the signed-in member's, then [action] runs (the link's
 * redirect_uri, close). The name's class in this package is another screen's task; this kind takes
 * the face-pass screen's view model.
 */
fun ViewModelTaskLambda(viewModel: PaymentHolder, action: () -> Unit, completion: Any?, kind: Int): suspend (Any?) -> Unit = {
    viewModel.clockSource.register(viewModel.savedState.get<String>("tx_id")!!, viewModel.savedState.get<String>("token")!!)
    action()
}

/** A failed registration report (ViewModelTaskLambda 29) is the screen's error: its message, then close. */
class FaceRegisterErrorHandler(private val viewModel: PaymentHolder, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.state.value = FaceRegisterError(exception)
    }
}

/** What the face-pass registration screen shows. */
sealed interface FaceRegisterUiState

object FaceRegisterLoading : FaceRegisterUiState

data class FaceRegisterError(val error: Throwable) : FaceRegisterUiState

object FaceRegisterAccountMismatch : FaceRegisterUiState

/** Ready to register: the screen asks for the camera and starts the SDK. */
object FaceRegisterReady : FaceRegisterUiState
