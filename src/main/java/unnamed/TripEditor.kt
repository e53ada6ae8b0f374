package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bridero.kint5.model.request.TripRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * The trip action sheet's view model (ProviderFactory2 48): the sheet's state (nickname, trip id and
 * dates), the loading flag of a running create, the one-off events the sheet hands its activity, and
 * the trip creation itself.
 */
class TripEditor(
    val tripRepository: RequestDispatcher,
    val settingsRepository: SettingsRepository,
    val analytics: AnalyticsTracker2,
    val primaryTracker: AnalyticsTracker2,
    val tertiaryTracker: AnalyticsTracker2,
    val secondaryTracker: AnalyticsTracker2,
    val scheduleHolder: ViewHolderRef,
    val scheduleSender: ScheduleRequestSender,
    @JvmField val savedState: SavedStateHandle,
) : ViewModel() {
    val mutableUiState = MutableStateFlow(TripActionSheetUiState(null, savedState.get<String>("trip_id")))

    @JvmField val uiState: StateFlow<TripActionSheetUiState> = mutableUiState

    val uiStateFlow: StateFlow<TripActionSheetUiState> get() = mutableUiState

    val isLoading = MutableStateFlow(false)

    /** Raised while the trip is being deleted (TripActionSheetAction 1). */
    @JvmField val isProcessing = MutableStateFlow(false)

    val events = MutableSharedFlow<TripSheetEvent>()

    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /** Creates the trip and hands its id to [onTripCreated]. */
    suspend fun createTrip(request: TripRequest, onTripCreated: (String) -> Unit) {
        val trip = tripRepository.createTrip(request)
        onTripCreated(trip.id)
    }
}

/** What the trip action sheet asks its activity to do. */
sealed class TripSheetEvent {
    data class NavigateToDateRangePicker(val initialStartDate: java.time.LocalDate?, val initialEndDate: java.time.LocalDate?) : TripSheetEvent()
    data class NavigateToTripMapWithScrollToDay(val dayNumber: Int) : TripSheetEvent()
    data class NavigateToPlaces(val places: List<Any?>, val initialSelectedIds: List<String>, val title: String) : TripSheetEvent()
    object DismissWithSuccess : TripSheetEvent()
    data class DismissBack(val target: BackDestination) : TripSheetEvent() {
        enum class BackDestination { CALENDAR_MAP, MAP_SHOWING_ITEMS, CANCEL }
    }
}

/** TripActionSheetActivity's tripState field (never read). */
class TripState
