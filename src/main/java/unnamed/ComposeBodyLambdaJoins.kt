package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// The trip page's two callbacks that ComposeBodyLambda's default body (ComposeBodyLambdaScreens) builds and the first
// commit declares nowhere; its other callbacks are TripPlanHandler, TripScheduleContent, TripCartAction (which it calls
// SearchCartActionLambda, kinds 1-7, the same class's) and DateChangeCallback 0 (which it calls TripResultLambda).

/**
 * Kind 10 is TripScheduleScreen's onBack (the top bar's back while the page is a screen of its own). GUESS: it closes
 * the page as TripCartAction 8 does; [confirmVisible] is the page's leave-edit confirm flag, whose dialog is
 * TripScheduleContent case 2's, out of the build.
 */
class CartEventLambda(private val kind: Int, private val owner: SettingsHost, private val confirmVisible: MutableState<*>) : (Any?) -> Unit {
    override fun invoke(trip: Any?) = TripCartAction(owner, 8).invoke()
}

/**
 * Kind 5 is TripScheduleScreen's onToggleRoutePlacement, the schedule map's my-location (SheetOverlayContent's
 * onMyLocation). GUESS, as the other maps' my-location when the location is not permitted: the location access request
 * through the page's launcher. The page hands no launcher yet (case 2's is out of the build) and the map placeholder
 * shows no such button, so nothing calls it.
 */
class CartSyncLambda(
    private val scope: CoroutineScope, private val owner: SettingsHost, private val location: State<*>,
    private val requested: State<*>, private val launcher: MapRequest?, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        launcher?.let { owner.navigator().navigate(it) }
    }
}
