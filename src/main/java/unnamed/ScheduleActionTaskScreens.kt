/*
 * For kind 0, runs the add-to-trip sheet's confirm action. It starts adding the sheet's items to
 * the selected trip and day in the view model's scope and raises a loading flag. It then logs the
 * selection with trip, day, item, referrer and recommendation details. Any other kind throws
 * IllegalArgumentException.
 */
package unnamed

// Moved out of ScheduleActionTask.kt (R8-merged; its kinds 1 and 2 and their constructor stay there, out of the build):
// the class and kind 0 (the add-to-trip sheet adds its item to the selected trip and day).
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange

/**
 * Dispatches on kind: 0 adds items to the selected trip day and logs the selection; 1 (builds a
 * DateRangeModel) and 2 (updates a SavedValueHolder) stay in ScheduleActionTask.kt, and here take the else.
 */
class ScheduleActionTask(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Each argument is cast to its expected type; a mismatch throws
                // ClassCastException.
                val activity = arg0 as AddTripScheduleSheetActivity
                val itemId = arg1 as String
                val referrer = arg2 as String
                val sheetState: MutableState<Any?> = arg3 as MutableState<Any?>
                val scope = arg4 as CoroutineScope
                val snackbarHost = arg5 as SnackbarHost

                // Start adding the items to the currently selected trip day.
                val viewModel = activity.viewModel
                val onAdded = ScheduleAddedCallback(0, sheetState, scope, snackbarHost, activity)
                val savedState = viewModel.savedStateHandle
                val currentTripId = viewModel.selectedTripIdFlow.value as String?
                val currentTrip = (viewModel.tripItemsFlow.value as Iterable<*>)
                    .filterIsInstance<TripListItem>()
                    .firstOrNull { it.id == currentTripId }
                // Example: a matching trip whose third day is selected gives 3; no trip with that
                // id, or no selected day, gives 1.
                val currentDay = currentTrip?.days?.firstOrNull { it.isSelected() }?.day ?: 1
                val poiId = savedState.get<String>("poi_id") ?: ""
                val festaId = savedState.get<String>("festa_id") ?: ""
                val googlePlaceId = savedState.get<String>("google_place_id") ?: ""
                // Example: "a,,b" becomes [a, b]. A missing key gives an empty string, whose
                // single empty piece is filtered out, leaving an empty list.
                val itemIds = (savedState.get<String>("items") ?: "").split(",").filter { it.length > 0 }
                val orderId = savedState.get<String>("tna_order_id") ?: ""
                val job = viewModel.viewModelScope.launch(
                    AddScheduleErrorHandler(viewModel, 0),
                    block = AddScheduleItemsTask(
                        poiId, viewModel, currentTripId, currentDay, festaId,
                        googlePlaceId, itemIds, orderId, onAdded
                    )
                )
                // The loading flag is raised just after launch. AddScheduleCompletion runs
                // whenever the job ends, whether it succeeds, fails or is cancelled.
                viewModel.loadingFlow.value = true
                job.invokeOnCompletion(AddScheduleCompletion(viewModel, 0))

                // Report the selection.
                val selectedTrip = (activity.viewModel.tripItems.value as Iterable<*>)
                    .filterIsInstance<TripListItem>()
                    .firstOrNull { it.id == activity.viewModel.selectedTripId.value }
                val selectedDay = selectedTrip?.days?.firstOrNull { it.isSelected() }?.day ?: 1
                val recommendedId = activity.intent.optStringExtra("recommended_id")
                val recommendedDayText = activity.intent.optStringExtra("recommended_day")
                // The text "2" gives 2; a missing or non-numeric extra gives null.
                val recommendedDay = recommendedDayText?.toIntOrNull()
                // A null selected trip id makes this cast throw, and by then the add job has
                // already been launched.
                val tripId = activity.viewModel.selectedTripId.value as String
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair("trip_id", tripId),
                    Pair("day", selectedDay),
                    Pair("item_id", itemId),
                    Pair("recommended_id", recommendedId),
                    Pair("recommended_day", recommendedDay),
                    Pair("referrer", referrer)
                )
                activity.logEvent("\uc77c\uc815\uc5d0\ub2f4\uae30_\uc120\ud0dd", pairs)
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
