/*
 * Wraps the six ScheduleApi calls that return a schedule item and turns each result into the app's
 * Schedule. toSchedule maps the API type string through ScheduleSource.valueOf, which throws for
 * any name the enum lacks. Optional parts become their wrapper ids or ScheduleMemo, or null when
 * absent. A reservation payload is decoded only when its reservationType is "TNA"; any other
 * reservation becomes null.
 */
package unnamed

import com.bridero.kint5.data.network.model.schedule.ScheduleApiModel
import com.bridero.kint5.model.request.FestaScheduleRequest
import com.bridero.kint5.model.request.GooglePlaceScheduleRequest
import com.bridero.kint5.model.request.MemoScheduleRequest
import com.bridero.kint5.model.request.PoiScheduleRequest
import com.bridero.kint5.model.request.TnaReservationScheduleRequest
import com.bridero.kint5.model.schedule.Reservation
import kotlinx.serialization.json.Json

/**
 * Trip schedule items over ScheduleApi: each save adds one item on a day of the trip and hands it
 * back as a Schedule.
 */
class ScheduleRemoteDataSource(
    val api: ScheduleApi,
    val contentApi: GraphQlService,
) {
    /**
     * Each save passes its arguments straight to the api and maps the answer with toSchedule.
     * Network and HTTP failures, and decode failures, propagate to the caller unchanged.
     */
    suspend fun saveMemoSchedule(tripId: String, day: Int, body: MemoScheduleRequest): Schedule =
        api.saveMemoSchedule(tripId, day, body).toSchedule()

    suspend fun savePoiSchedule(tripId: String, day: Int, body: PoiScheduleRequest): Schedule =
        api.savePoiSchedule(tripId, day, body).toSchedule()

    suspend fun saveFestaSchedule(tripId: String, day: Int, body: FestaScheduleRequest): Schedule =
        api.saveFestaSchedule(tripId, day, body).toSchedule()

    suspend fun saveGooglePlaceSchedule(tripId: String, day: Int, body: GooglePlaceScheduleRequest): Schedule =
        api.saveGooglePlaceSchedule(tripId, day, body).toSchedule()

    suspend fun saveTnaReservationSchedule(tripId: String, day: Int, body: TnaReservationScheduleRequest): Schedule =
        api.saveTnaReservationSchedule(tripId, day, body).toSchedule()

    /**
     * The memo is found by scheduleId, so the returned Schedule keeps the day the server stored
     * for it.
     */
    suspend fun updateMemo(tripId: String, scheduleId: String, body: MemoScheduleRequest): Schedule =
        api.updateMemo(tripId, scheduleId, body).toSchedule()
}

/**
 * ignoreUnknownKeys lets a TNA payload carry fields that Reservation.TNA does not declare without
 * failing the decode.
 */
private val reservationJson = Json { ignoreUnknownKeys = true }

/** The API's item as the app's Schedule; a TNA reservation's payload is read as Reservation.TNA. */
private fun ScheduleApiModel.toSchedule(): Schedule = Schedule(
    id = id,
    tripId = tripId,
    type = ScheduleSource.valueOf(type),
    day = day,
    poiId = poi?.let { PoiId(it.poiId) },
    festaId = festa?.let { FestaId(it.festaId) },
    googlePlaceId = googlePlace?.let { GooglePlaceId(it.placeId) },
    memo = memo?.let { ScheduleMemo(it.text) },
    reservation = reservation?.takeIf { it.reservationType == "TNA" }
        ?.let { reservationJson.decodeFromJsonElement(Reservation.TNA.serializer(), it.payload) },
)
