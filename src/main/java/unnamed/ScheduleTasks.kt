package unnamed

/**
 * The schedule requests ScheduleRequestSender queues on the task stream (TaskExecutor2) once the
 * server has saved the schedule: the saved schedule with its reservation or memo text, and the
 * callback to run when the task is done. They are the schedule actions ScheduleOwner tracks.
 */
fun interface ScheduleCallback {
    fun onScheduled()
}

data class ReservationPayload(val scheduleRequestData: Schedule, val reservationData: ScheduleReservation)

data class MemoPayload(val scheduleRequestData: Schedule, val memoText: String)

data class ScheduleTask(val tripId: String, val data: ReservationPayload, val callback: ScheduleCallback) :
    ReservationAction(tripId, data.scheduleRequestData)

data class MemoScheduleTask(val tripId: String, val data: MemoPayload, val callback: ScheduleCallback) :
    OtherAction(tripId, data.scheduleRequestData)

/** Queues [task] on the task stream. */
suspend fun TaskExecutor2.execute(task: Any?) = emit(task)
