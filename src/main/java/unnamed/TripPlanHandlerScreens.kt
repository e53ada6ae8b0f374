package unnamed

// Moved out of TripPlanHandler.kt (R8-merged; its other kinds stay there, out of the build): the class and kind 10
// (add a memo on a day: the trip schedule's add-memo action).
/**
 * Each mode casts the value to its own type without checking, so a value of any other type throws
 * ClassCastException.
 */
class TripPlanHandler(
    val host: SettingsHost,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            10 -> {
                val day = value as TripDay
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                if (trip != null) {
                    host.navigator.openMemo(ModalRequest(trip.id, day.dayNumber, null, null))
                    AnalyticsTracker.track(host, "메모추가_선택")
                }
            }
        }
    }
}
