package unnamed

import com.bridero.kint5.feature.trip.MyTripsActivity

/**
 * Action of the trips screen: [kind] 0 closes it, any other value opens the trip list screen.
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
                // The target is chosen by the screen name of 마이_여행목록.
                IntentNavigator.openScreen(activity.navigator, null, ScreenType.마이_여행목록.screenName, null, 9)
                return Unit
            }
        }
    }
}
