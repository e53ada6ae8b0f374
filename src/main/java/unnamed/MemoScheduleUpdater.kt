package unnamed

import com.bridero.kint5.model.request.MemoScheduleRequest

/**
 * Changes the text of a trip's memo item (PUT /trips/{tripId}/schedules/{scheduleId}/memo) and tells the
 * schedule event stream, so open trip screens show the new text. The memo editor's updater (ProviderFactory2
 * builds it for RangeState; DualSlotHolder kind 17 is the same class merged into a holder of other classes).
 */
class MemoScheduleUpdater(val repository: ScheduleRepository, val events: ScheduleEventBus) {
    suspend fun submitSchedule(tripId: String, scheduleId: String, memoText: String) {
        val schedule = repository.service.updateMemo(tripId, scheduleId, MemoScheduleRequest(memoText))
        // With no memo in the response, no change event is emitted.
        val memo = schedule.memo ?: return
        events.emit(MemoChangedEvent(tripId, MemoChange(schedule, memo)))
    }
}

/** The schedule event stream the memo change goes to (a LocationConfig stream of ComponentProvider). */
typealias ScheduleEventBus = LocationConfig

/** A memo item and its new text. */
data class MemoChange(val schedule: Schedule, val memo: ScheduleMemo)

/** A trip's memo item changed. */
class MemoChangedEvent(val tripId: String, val change: MemoChange) : TripEvent(tripId)
