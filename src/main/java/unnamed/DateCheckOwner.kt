package unnamed

import androidx.lifecycle.ViewModel

/**
 * OfflineTicketActivity's view model (ProviderFactory2 21): today's offline tickets from [repository],
 * checked again whenever the date in [store] changes (runDateCheck); [sideEffect] carries what the
 * screen must do (MultiTaskSuspendLambda 3).
 */
class DateCheckOwner(
    val repository: OfflineTicketStore,
    val store: DateFormatHolder,
) : ViewModel() {
    val sideEffect = LocationConfig(0)
}
