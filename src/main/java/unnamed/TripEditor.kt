package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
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
    /** The application's context: the sheet's title is read from its strings (TripEditorLambda 1). */
    @JvmField val context: android.content.Context,
) : ViewModel() {
    /** The sheet's screen type: 여행수정 for a saved trip id, else 여행생성 (TripEditorLambda 0). */
    @JvmField val screenTypeState: androidx.compose.runtime.State<ScreenType> = androidx.compose.runtime.derivedStateOf { TripEditorLambda(this, 0).invoke() as ScreenType }

    /** The sheet's title for its screen type (TripEditorLambda 1). */
    val screenTitle: androidx.compose.runtime.State<String> = androidx.compose.runtime.derivedStateOf { TripEditorLambda(this, 1).invoke() as String }

    val mutableUiState = MutableStateFlow(TripActionSheetUiState(null, savedState.get<String>("trip_id")))

    @JvmField val uiState: StateFlow<TripActionSheetUiState> = mutableUiState

    val uiStateFlow: StateFlow<TripActionSheetUiState> get() = mutableUiState

    val isLoading = MutableStateFlow(false)

    /** Raised while the trip is being deleted (TripActionSheetAction 1). */
    @JvmField val isProcessing = MutableStateFlow(false)

    val events = MutableSharedFlow<TripSheetEvent>()

    /** Whether the delete dialog shows (ActionDispatcher2 2 raises it). */
    @JvmField val deleteDialog: MutableValueHolder = mutableStateOf(false)

    /** The edited trip's title, which its saved dates keep (DispatchingLambda2 0). */
    var title: String? = null
        private set

    // As SuspendDispatchLambda 12 starts the sheet: the user's nickname, then the trip's dates when it edits one.
    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleError(throwable) }) {
            val nickname = settingsRepository.loadProfile(false).name
            val tripId = savedState.get<String>("trip_id")
            val trip = if (tripId.isNullOrEmpty()) null else tripRepository.findTrip(tripId)
            title = trip?.title
            mutableUiState.update { TripActionSheetUiState(nickname, it.tripId, it.start ?: trip?.start, it.end ?: trip?.end) }
        }
    }

    /** Saves the edited trip's [request] (its title and the sheet's dates), then closes the sheet. */
    suspend fun saveTrip(request: TripRequest) {
        tripRepository.updateTrip(uiStateFlow.value.tripId!!, request)
        events.emit(TripSheetEvent.DismissWithSuccess)
    }

    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Creates the trip and hands it to [onCreated] (TripSheetActionLambda 2: it logs the choice and opens the trip's
     * schedule, which the navigator does only while the sheet is not finishing), then its id to [onTripCreated].
     */
    suspend fun createTrip(request: TripRequest, onTripCreated: (String) -> Unit, onCreated: (Any?) -> Any?) {
        val trip = tripRepository.createTrip(request)
        onCreated(trip.toTrip())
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
