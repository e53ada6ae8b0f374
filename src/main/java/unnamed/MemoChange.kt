package unnamed

/** The schedule event stream the memo change goes to (a LocationConfig stream of ComponentProvider). */
typealias ScheduleEventBus = LocationConfig

/** A memo item and its new text. */
data class MemoChange(val schedule: Schedule, val memo: ScheduleMemo)

/** A trip's memo item changed. */
class MemoChangedEvent(val tripId: String, val change: MemoChange) : TripEvent(tripId)
