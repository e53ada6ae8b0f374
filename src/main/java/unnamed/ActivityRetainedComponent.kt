package unnamed

/**
 * The part of an activity's graph that outlives the activity instance; it answers from the
 * application's container.
 */
class ActivityRetainedComponent(val appComponent: ServiceContainer)
