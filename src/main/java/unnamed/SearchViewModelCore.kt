package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// Moved out of SearchViewModel.kt (POLICY: its search/history flows wait on merged lambdas that exist nowhere,
// SearchLambda, SearchViewModelJob, QueryFlowBlock...; the rest stays there, out of the build): the class with
// the members SearchActivity and its screen read. Constructor types as ProviderFactory2 case 37 passes them
// (filterUseCase: its binding's type exists nowhere yet).
class SearchViewModel(
    @JvmField val savedStateRepository: SearchRepository,
    @JvmField val tripRepository: TripRepository,
    @JvmField val regionRepository: RegionRepository,
    @JvmField val productRepository: ProgressSource,
    @JvmField val navigationHandler: NavigationHandler,
    @JvmField val searchUseCase: AnalyticsTracker2,
    @JvmField val tripUseCase: AnalyticsTracker2,
    @JvmField val filterUseCase: Any?,
    @JvmField val historyUseCase: MapConfig,
    @JvmField val regionUseCase: AnalyticsTracker2,
) : ViewModel() {
    @JvmField val tripId: String?
    @JvmField val tripDay: TripDay?
    @JvmField val searchMode: SearchMode
    @JvmField val isAddScheduleMode: Boolean
    @JvmField val screenType: ScreenType

    @JvmField val _isLoading: MutableStateFlow<Boolean>
    @JvmField val isLoading: MutableStateFlow<Boolean>

    @JvmField val _errorMessage: MutableStateFlow<String?>
    @JvmField val errorMessage: MutableStateFlow<String?>

    @JvmField val _searchQuery: MutableStateFlow<String>

    init {
        tripId = navigationHandler.get("trip_id") as String?
        tripDay = navigationHandler.get("trip_day") as TripDay?
        val enteredFromEmptyTrip = (navigationHandler.get("entered_from_empty_trip") as Boolean?) ?: false
        // Either a trip day or entry from an empty trip switches the screen to adding places to a
        // schedule.
        searchMode = if (tripDay == null && !enteredFromEmptyTrip) SearchMode.COMPREHENSIVE else SearchMode.TO_ADD_SCHEDULE
        isAddScheduleMode = searchMode == SearchMode.TO_ADD_SCHEDULE
        screenType = if (isAddScheduleMode) ScreenType.장소추가_검색결과 else ScreenType.검색결과

        _isLoading = MutableStateFlow(false)
        // This exposes the mutable flow itself, so writes through isLoading change _isLoading.
        isLoading = _isLoading

        _errorMessage = MutableStateFlow(null)
        errorMessage = _errorMessage

        // A missing query argument starts the search text as an empty string.
        _searchQuery = MutableStateFlow((navigationHandler.get("query") as String?) ?: "")
    }
}

/** Whether the search adds places to a trip's schedule or searches everything (SearchViewModel.searchMode). */
enum class SearchMode { COMPREHENSIVE, TO_ADD_SCHEDULE }
