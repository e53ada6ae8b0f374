package unnamed

import com.bridero.kint5.data.network.model.schedule.ScheduleApiModel
import com.bridero.kint5.model.request.MemoScheduleRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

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
}
