package unnamed

import com.bridero.kint5.feature.directions.RouteFinderActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * RouteFinderActivity's content: kind 0 wraps kind 1 in the app theme; kind 1 is the route finder, the first commit's
 * map screen (MapScreenKt.showMapScreen) with the close action (MultiCaseFunction0 27), after the location check
 * (SuspendTask 6; [isAutomatic]: no start given, the current location is the origin).
 */
class RouteFinderContent(val isAutomatic: Boolean, val activity: RouteFinderActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(246315819, RouteFinderContent(isAutomatic, activity, 1), impl), impl, 3072)
            else -> {
                val viewModel = activity.viewModel
                // Once the screen starts, SuspendTask 6 checks the location grant: without a start (the user's position
                // is the origin) and without the grant it opens the location access request; else it loads the transit
                // and walking routes. Back from the request screen it runs again, without asking, to load them.
                // ([isAutomatic] only tells that no start_location extra came: a link's start_* fields still give one.)
                if (impl.rememberedValue() === androidx.compose.runtime.Composer.Empty) {
                    val granted = androidx.compose.runtime.mutableStateOf(false)
                    impl.updateRememberedValue(granted)
                    val fromPosition = viewModel.startFlow.value == null
                    activity.lifecycleScope.launch {
                        SuspendTaskKinds(6, fromPosition, activity, LocationAccessDestination(), granted).run(this)
                        if (fromPosition && !granted.value) {
                            val states = activity.lifecycle.currentStateFlow
                            states.first { it == Lifecycle.State.RESUMED }
                            states.first { it != Lifecycle.State.RESUMED }
                            states.first { it == Lifecycle.State.RESUMED }
                            SuspendTaskKinds(6, false, activity, null, granted).run(this)
                        }
                    }
                }
                val close = MultiCaseFunction0(activity, 27)
                showMapScreen({ close.invoke(); Unit }, viewModel, impl, 0)
            }
        }
        return Unit
    }
}
