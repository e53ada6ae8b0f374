/*
 * Serializable record of one schedule item in a trip, placed on a day, with optional linked IDs,
 * memo and reservation.
 */
package unnamed

import java.io.Serializable

data class Schedule(
    val id: String,
    val tripId: String,
    val type: ScheduleSource,
    val day: Int,
    val poiId: PoiId?,
    val festaId: FestaId?,
    val googlePlaceId: GooglePlaceId?,
    val memo: ScheduleMemo?,
    val reservation: ScheduleReservation?,
) : Serializable
