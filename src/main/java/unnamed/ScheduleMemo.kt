package unnamed

import java.io.Serializable

/** The text of a memo schedule item. */
data class ScheduleMemo(val text: String) : Serializable

typealias ScheduleReservation = com.bridero.kint5.model.schedule.Reservation
