package unnamed

// Moved out of SuspendWorker.kt (R8-merged; the rest of its kinds stay there, out of the build): the class
// with the kinds the start chain uses (25: the trip action sheet deletes its trip; 16: the e-mail sign-in).

/**
 * Suspend block shared by several screens; [kind] selects the body that runs.
 */
class SuspendWorker private constructor(
    private val kind: Int,
    private val captured: Any?,
    private val argument: Any?,
    private val data: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Arguments are reordered here: the view model becomes captured, value becomes argument and
     * text becomes data. The when branches read them in that order.
     */
    constructor(viewModel: BaseViewModel, text: String?, value: Any?, kind: Int) :
        this(kind, viewModel, value, text)

    /** The e-mail sign-in's form (16): the view model, then the success and failure callbacks. */
    constructor(viewModel: BaseViewModel, onSuccess: Function0<*>, onFailure: Function2<*, *, *>, kind: Int) :
        this(kind, viewModel, onSuccess, onFailure)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            25 -> clearAndNotify()
            16 -> {
                val viewModel = captured as SignInViewModel
                val password = viewModel.password
                val username = viewModel.username
                try {
                    // The session is saved (by the login) before the success callback, so the callback can
                    // rely on it. Only SignInException reaches the failure callback, and any other
                    // error propagates.
                    viewModel.signInWithEmail(username.value, password.value)
                    (argument as Function0<*>).invoke()
                } catch (e: SignInException) {
                    (data as Function2<Any?, Any?, Any?>).invoke(username.value, password.value)
                }
            }
        }
    }

    private suspend fun clearAndNotify() {
        (captured as EntryViewModel).entryRepository.delete(data as String?)
        (argument as DoneAction).invoke()
    }
}

// The trip action sheet's delete (TripActionSheetAction 1 launches SuspendWorker 25 on TripEditor).
typealias EntryViewModel = TripEditor

val TripEditor.entryRepository: TripRepository get() = tripRepository

typealias DoneAction = Function0<Any?>
