package unnamed

import android.content.Intent
import android.net.Uri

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

/** The phone dialer with [phoneNumber] filled in (the voucher's contact number). */
fun IntentNavigator.openDialerScreen(phoneNumber: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
