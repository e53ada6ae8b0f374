package unnamed

/**
 * The schedule pair ProviderFactory2 hands the trip view models (TripEditor, AddTripScheduleViewModel): the
 * schedule repository and the schedule source. The view models only keep it.
 */
class ViewHolderRef(val scheduleRepository: ScheduleRepository, val scheduleSource: RegionSearchRepository)
