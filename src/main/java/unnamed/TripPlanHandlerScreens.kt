package unnamed

// Moved out of TripPlanHandler.kt (R8-merged; its other kinds stay there, out of the build): the class, kind 9 (add
// places to a day: the trip's search for that day) and kind 10 (add a memo on a day), the schedule's two add actions.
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
            9 -> {
                val day = value as TripDay
                // Unlike mode 0, a missing trip does nothing here instead of falling back to plain
                // search.
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                if (trip != null) {
                    val tripId = trip.id
                    host.navigator.openTripSearch(trip.regionNames, tripId, day)
                    val tripStatus = TripPeriodLabels.getPeriodLabel(trip)
                    val dayNumber = day.dayNumber
                    host.logEvent(
                        "장소추가_선택",
                        "trip_id" to tripId,
                        "trip_status" to tripStatus,
                        "day" to dayNumber,
                    )
                }
            }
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
