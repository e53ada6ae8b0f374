/*
 * Declares the trip schedule endpoints as Retrofit suspend calls, with tripId and either day or
 * scheduleId filled into the path and the request sent as the body. Five POSTs each add one item
 * of a single kind (memo, POI, festa, Google place or TNA reservation) to one day of a trip and
 * return the stored item as ScheduleApiModel. Two PUTs, one for a single day and one for the whole
 * trip, return no body. A last PUT edits an existing memo by its schedule id.
 */
package unnamed

import com.bridero.kint5.data.network.model.schedule.ScheduleApiModel
import com.bridero.kint5.model.request.FestaScheduleRequest
import com.bridero.kint5.model.request.GooglePlaceScheduleRequest
import com.bridero.kint5.model.request.MemoScheduleRequest
import com.bridero.kint5.model.request.MultiTypeScheduleRequest
import com.bridero.kint5.model.request.PoiScheduleRequest
import com.bridero.kint5.model.request.SchedulesRequest
import com.bridero.kint5.model.request.TnaReservationScheduleRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime. ScheduleRemoteDataSource wraps the six calls that
 * return an item, and a failed request surfaces as an exception from the suspend call.
 */
interface ScheduleApi {
    /**
     * Adds a memo on day [day] (1 = the trip's first day).
     */
    @POST("/trips/{tripId}/schedules/{day}/memo")
    suspend fun saveMemoSchedule(
        @Path("tripId") tripId: String,
        @Path("day") day: Int,
        @Body request: MemoScheduleRequest
    ): ScheduleApiModel

    /**
     * Uses the same path shape as the memo call but ends in poi. day is sent as given and is not
     * checked here.
     */
    @POST("/trips/{tripId}/schedules/{day}/poi")
    suspend fun savePoiSchedule(
        @Path("tripId") tripId: String,
        @Path("day") day: Int,
        @Body request: PoiScheduleRequest
    ): ScheduleApiModel

    @POST("/trips/{tripId}/schedules/{day}/festa")
    suspend fun saveFestaSchedule(
        @Path("tripId") tripId: String,
        @Path("day") day: Int,
        @Body request: FestaScheduleRequest
    ): ScheduleApiModel

    @POST("/trips/{tripId}/schedules/{day}/google-place")
    suspend fun saveGooglePlaceSchedule(
        @Path("tripId") tripId: String,
        @Path("day") day: Int,
        @Body request: GooglePlaceScheduleRequest
    ): ScheduleApiModel

    @POST("/trips/{tripId}/schedules/{day}/tna-reservation")
    suspend fun saveTnaReservationSchedule(
        @Path("tripId") tripId: String,
        @Path("day") day: Int,
        @Body request: TnaReservationScheduleRequest
    ): ScheduleApiModel

    /** Adds several items of mixed types on day [day]. */
    @PUT("/trips/{tripId}/schedules/{day}")
    suspend fun updateMultiTypeSchedules(
        @Path("tripId") tripId: String,
        @Path("day") day: Int,
        @Body request: MultiTypeScheduleRequest
    )

    /** Sets the order of every day's items and deletes the ones in willDelete. */
    @PUT("/trips/{tripId}/schedules")
    suspend fun updateSchedules(
        @Path("tripId") tripId: String,
        @Body request: SchedulesRequest
    )

    /**
     * The path carries the existing item's scheduleId, not a day, so an edited memo stays on its
     * current day.
     */
    @PUT("/trips/{tripId}/schedules/{scheduleId}/memo")
    suspend fun updateMemo(
        @Path("tripId") tripId: String,
        @Path("scheduleId") scheduleId: String,
        @Body request: MemoScheduleRequest
    ): ScheduleApiModel
}
