package unnamed

/**
 * ScheduleRepository's two event streams, both the app's reload stream (binding 77): sync tells its
 * readers (the home) to load again after an item was added; track hands a schedule change
 * (ChangeScheduleEvent) to its listeners.
 */
typealias ScheduleSyncTrigger = LocationConfig
typealias ScheduleEventTracker = LocationConfig

suspend fun LocationConfig.sync() = reload()

suspend fun LocationConfig.track(event: TripEvent) = emit(event)

/** A change to a trip, told to the trip's listeners; ChangeScheduleEvent is one. */
abstract class TripEvent(tripId: String)
