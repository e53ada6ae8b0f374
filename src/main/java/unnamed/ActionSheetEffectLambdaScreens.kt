package unnamed

import com.bridero.kint5.feature.trip.TripActionSheetActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Moved out of ActionSheetEffectLambda.kt (R8-merged; kinds 0 and 1 stay there, out of the build): kinds 2 and
// above, the trip action sheet's effect TripSheetActionLambda 2 launches, with the constructor that call uses.
class ActionSheetEffectLambda(
    val target: Any,
    val flag: Boolean,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val activity = target as TripActionSheetActivity
                val events = activity.eventFlow
                val event = ToggleEvent(flag)
                // Kinds 2 and above forward flag as a ToggleEvent on the activity's event flow.
                events.emit(event)
            }
        }
    }
}
