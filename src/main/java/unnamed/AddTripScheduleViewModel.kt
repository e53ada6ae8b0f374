package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.data.network.model.trip.TripApiModel
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The add-to-trip sheet's view model (ProviderFactory2 case 2: the trip repository, three trackers, the
 * schedule pair and request sender, the sheet's saved state and the schedule source): [event] carries what
 * the sheet hands back to its caller (AddTripScheduleUiAction), [addCompleted] turns true to leave the sheet for a
 * new trip (AddTripScheduleSheetContent opens the trip sheet with its extras).
 */
class AddTripScheduleViewModel(
    val tripRepository: TripRepository,
    val primaryTracker: AnalyticsTracker2,
    val secondaryTracker: AnalyticsTracker2,
    val tertiaryTracker: AnalyticsTracker2,
    val schedules: ViewHolderRef,
    val scheduleRequestSender: ScheduleRequestSender,
    val savedStateHandle: SavedStateHandle,
    val scheduleSource: RegionSearchRepository,
) : ViewModel() {
    val event = MutableSharedFlow<AddTripScheduleUiAction>()

    val addCompleted = MutableStateFlow(false)

    /** The user's trips (the sheet's list), the chosen trip's id, and whether an add is running (ScheduleActionTask 0). */
    val tripItemsFlow = MutableStateFlow<List<TripListItem>>(emptyList())
    val selectedTripIdFlow = MutableStateFlow<String?>(null)
    val loadingFlow = MutableStateFlow(false)
    val tripItems get() = tripItemsFlow
    val selectedTripId get() = selectedTripIdFlow

    init {
        viewModelScope.launch {
            tripItemsFlow.value = tripRepository.loadPrimaryPage(0, 100).map { (it as TripApiModel).toTrip().toListItem() }
            selectedTripIdFlow.value = tripItemsFlow.value.firstOrNull()?.id
        }
    }
}

/** What the add-to-trip sheet returns to the screen that opened it. */
sealed class AddTripScheduleUiAction {
    data class StartDateSelected(val startDate: LocalDate) : AddTripScheduleUiAction()
    data class DateStartActionSelected(val action: String) : AddTripScheduleUiAction()
    data class CategoriesSubmit(val categories: List<String>) : AddTripScheduleUiAction()
    data class DismissBottomSheet(val required: Boolean) : AddTripScheduleUiAction()
}

/** The result extras of the add-to-trip sheet. */
object AddTripScheduleSheetNavigator {
    const val EXTRA_RESULT_START_DATE = "start_date"
}
