package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The add-to-trip sheet's view model: [event] carries what the sheet hands back to its caller
 * (AddTripScheduleUiAction), [addCompleted] turns true once the item is in the trip, which closes the
 * sheet (AddTripScheduleSheetContent).
 */
class AddTripScheduleViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val event = MutableSharedFlow<AddTripScheduleUiAction>()

    val addCompleted = MutableStateFlow(false)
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
