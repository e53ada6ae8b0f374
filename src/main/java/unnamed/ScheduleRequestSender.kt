/*
 * Fetches schedule data from the repository for a reservation or a memo, wraps it in a payload,
 * and passes the executor a task carrying the trip id, payload and callback. The fetch must
 * complete before the task is queued.
 */
package unnamed

import com.bridero.kint5.model.request.MemoScheduleRequest
import com.bridero.kint5.model.request.TnaReservationScheduleRequest

class ScheduleRequestSender(
    private val reservationApi: ScheduleRepository, private val executor: TaskExecutor2, variant: Int
) {

    // tna 예약 일정 요청
    suspend fun scheduleTnaReservation(
        tripId: String,
        day: Int,
        currentState: TnaReservationScheduleRequest?,
        callback: ScheduleCallback,
    ) {
        // currentState must be non-null; null throws NullPointerException before any fetch.
        val schedule = reservationApi.fetchTnaReservationSchedules(
            tripId, day, currentState!!,
        )
        // A schedule without reservation data throws IllegalStateException, so no task is queued.
        val reservation = schedule.reservation ?: error("Reservation data is missing")

        val data = ReservationPayload(
            scheduleRequestData = schedule, reservationData = reservation,
        )
        executor.execute(
            ScheduleTask(
                tripId = tripId,
                data = data,
                callback = callback,
            ),
        )
    }

    // 메모 일정 요청
    suspend fun scheduleMemo(
        tripId: String,
        day: Int,
        memoText: String,
        callback: ScheduleCallback,
    ) {
        val request = MemoScheduleRequest(memoText)
        val schedule = reservationApi.fetchMemoSchedules(tripId, day, request)

        val data = MemoPayload(
            scheduleRequestData = schedule, memoText = memoText,
        )
        executor.execute(
            MemoScheduleTask(
                tripId = tripId,
                data = data,
                callback = callback,
            ),
        )
    }
}
