package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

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
    @JvmField val regionIds: Array<String>?
    @JvmField val searchType: SearchCategory?

    // The search's state (SuspendTask 8 writes it; SuspendStateMachine3 25 submits): the result, the first failure,
    // the searcher, the typed and the submitted query, a history keyword waiting for removal and the history.
    @JvmField val _resultsState = MutableStateFlow<Any?>(null)
    @JvmField val resultsState = _resultsState
    @JvmField val _errorState = MutableStateFlow<Throwable?>(null)
    @JvmField val errorState = _errorState
    @JvmField val lazyHelper: Lazy<SearchRepository> = lazy { savedStateRepository }
    @JvmField val submittedQuery = MutableStateFlow<String?>(null)
    @JvmField val pendingRemoval = MutableStateFlow<String?>(null)
    @JvmField val recentKeywords: StateFlow<List<String>>
    @JvmField val searchHistory: SearchHistoryStore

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
        // regionIds is read through NavigationArgs.require, unlike the optional arguments read
        // with get below.
        regionIds = NavigationArgs.require(navigationHandler, "region_ids") as Array<String>?
        val type = navigationHandler.get("type") as String?
        searchType = if (type.equals("product", ignoreCase = true)) SearchCategory.TNA
            else SearchCategory.entries.find { it.name.equals(type, ignoreCase = true) }

        // Room re-emits whenever the searchHistory table changes.
        val historyChanges = RoomFlows.createFlow(
            (savedStateRepository.historyDao as SearchHistoryDao).database,
            arrayOf("searchHistory"),
            SearchLambda(5)
        )
        val historyItems = MappedFlow(historyChanges, 1)
        // The screen's recent keywords: the history's five newest, again on each change of the table.
        recentKeywords = historyItems.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<String>()) as StateFlow<List<String>>
        searchHistory = SearchHistoryStore(this)
        // Each submitted query is searched (SuspendTask 8); a newer one cancels a search still running.
        viewModelScope.launch(ErrorLoggingHandler(this, 2)) {
            submittedQuery.filterNotNull().collectLatest { query ->
                _isLoading.value = true
                try {
                    SuspendTaskKinds(8, isAddScheduleMode, null, query, this@SearchViewModel).run(this)
                } finally {
                    _isLoading.value = false
                }
            }
        }
    }

    /** The search's regions as the map button reads them (ComposeLambda2 10). */
    val regionCodes: Array<String>? get() = regionIds

    /** The typed query, as SuspendStateMachine3 25 reads it. */
    val queryInput: MutableStateFlow<String> get() = _searchQuery

    /** The search action: the query kept in the history and submitted, then [done] (SuspendStateMachine3 25). */
    fun submit(done: SearchDoneCallback) {
        viewModelScope.launch(ErrorLoggingHandler(this, 1), block = SuspendStateMachine3(this, done, null, 25) as suspend CoroutineScope.() -> Unit)
    }
}

/** Whether the search adds places to a trip's schedule or searches everything (SearchViewModel.searchMode). */
enum class SearchMode { COMPREHENSIVE, TO_ADD_SCHEDULE }

