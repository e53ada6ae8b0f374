/*
 * Trip event that carries a screen id and passes its trip id to TripEvent.
 */
package unnamed

data class ChangeScheduleEvent(
    @JvmField val tripId: String,
    @JvmField val screenId: Int,
) : TripEvent(tripId)
