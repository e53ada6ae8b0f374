package unnamed

import com.bridero.kint5.feature.schedule.TripScheduleActivity

// TripScheduleActivity's names for parts that stand elsewhere under other names.

// The coroutine TripScheduleActivity starts in onCreate: SwitchSuspendLambda type 1 (collects the
// trip's events for this trip id and finishes the screen on one).
typealias TripScheduleCoroutine = SwitchSuspendLambda

// SwitchSuspendLambda type 1 reads the trip schedule repository's change stream (its tracker) as tripEventFlow.
val TripScheduleActivity.tripEventFlow: ScheduleEventTracker get() = tripScheduleRepository.tracker
