package unnamed


// The offline voucher screen's names for its view model and navigation.

/** SuspendStateMachine3 (27, 28) reads the voucher view model under this name. */
typealias VoucherViewModel = StateViewModel

val StateViewModel.voucherRepository: StateRepository get() = repository

/** The voucher's state (available, redeemed, expired): the selected item of the view model. */
val StateViewModel.uiState get() = selectedItem

/** The one-off actions the screen carries out (StateViewModelEvent): the pending action. */
val StateViewModel.event get() = actionFlow

/** What the voucher screen asks its activity to do. */
sealed class StateViewModelEvent {
    /** Open [url] (RedeemOfflineVoucherActivity hands it to the session store). */
    data class NavigateToLink(val url: String) : StateViewModelEvent()
}


// StateViewModel's launch of its voucher load: SuspendStateMachine3 27 with its error and completion handlers.
typealias ns2 = SuspendStateMachine3
typealias uo6 = VoucherLoadErrorHandler
typealias vo6 = VoucherLoadCompletion

/** A failed voucher load (kind 1) is logged. */
class VoucherLoadErrorHandler(val owner: StateViewModel, val kind: Int) :
    kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler), kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        timber.log.Timber.e(exception)
    }
}

/** Lowers the loading flag once the voucher load (kind 1) ends. */
class VoucherLoadCompletion(val owner: StateViewModel, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.isLoading.value = false
    }
}

// The voucher loads and redeems as SuspendStateMachine3 27/28 call them (hand-lowered, with the continuation).
fun VoucherRepository.getVoucher(voucherId: String, completion: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(completion) { getVoucher(voucherId) }

fun VoucherApi.redeemVoucher(voucherId: String, request: com.bridero.kint5.data.network.model.voucher.RedeemVoucherRequest, completion: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(completion) { redeemVoucher(voucherId, request) }

/** The saved state StateViewModel hands its voucher load (voucher_id). */
typealias SavedState = androidx.lifecycle.SavedStateHandle

object SavedStates {
    fun get(handle: SavedState, key: String): Any? = handle.get<Any?>(key)
}
