package unnamed

import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity
import unnamed.AnalyticsTracker3 as UserInteractionTracker

// Moved out of MultiCaseFunction0.kt (R8-merged; the rest of its kinds stay there, out of the build): the class with
// the kinds the start chain's screens use (11: the trips pager's page source; 16: the offline ticket screen closes;
// 27: the route finder's cancel closes it and logs its close).
/**
 * caseIndex selects the action. target must have the type cast in that case, or invoke throws
 * ClassCastException. Any index above 28 takes the last branch.
 */
class MultiCaseFunction0(val target: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when(caseIndex) {
        11 -> PagingLoader((target as TripScheduleViewModel).stateSource, 0)
        16 -> (target as OfflineTicketActivity).finish()
        27 -> (target as RouteFinderActivity).run {
            finish()
            UserInteractionTracker.track(listUserInteraction, "header_\ub2eb\uae30")
            Unit
        }
        else -> throw IllegalStateException("MultiCaseFunction0 case $caseIndex is not in the build")
    }
}

/** TripScheduleViewModel's name for it (kind 11 makes its page source). */
typealias ViewModelAction = MultiCaseFunction0
