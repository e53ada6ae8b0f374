package unnamed

import com.bridero.kint5.feature.trip.MyTripsActivity

/**
 * Action of the trips screen: [kind] 0 closes it, any other value starts a new trip.
 */
class MyTripsAction(val activity: MyTripsActivity, val kind: Int) : Function0<Any?> {

    /**
     * Kind 0 only finishes the activity, and every other kind navigates without finishing it.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.finish()
                return Unit
            }
            else -> {
                // Creates a trip (the trip action sheet with no trip id), referred by 마이_여행목록.
                activity.navigator.openTripActionSheet(referrer = ScreenType.마이_여행목록.screenName)
                return Unit
            }
        }
    }
}
