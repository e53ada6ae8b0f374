package unnamed

import androidx.lifecycle.SavedStateHandle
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

// SearchViewModel.kt's lines, moved here whole (the file is gone): the class with its flows and jobs. Constructor
// types as ProviderFactory2 case 37 passes them (filterUseCase: its binding's type exists nowhere yet). The typed
// query's flow, the history's combine, the lazy searcher and the four jobs: SearchQueryFlow.kt.
class SearchViewModel(
    @JvmField val savedStateRepository: SearchRepository,
    @JvmField val tripRepository: TripRepository,
    @JvmField val regionRepository: RegionRepository,
    @JvmField val productRepository: ProgressSource,
    @JvmField val navigationHandler: SavedStateHandle,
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
    @JvmField val submittedQuery = MutableStateFlow<String?>(null)
    @JvmField val pendingRemoval = MutableStateFlow<String?>(null)
    @JvmField val historyStore: SearchHistoryStore

    @JvmField val query: ReadOnlyStateFlow<Any?>
    @JvmField val _searchResult: MutableStateFlow<Any?>
    @JvmField val searchResult: ReadOnlyStateFlow<Any?>

    @JvmField val _selectedChip: MutableStateFlow<Any?>
    @JvmField val selectedChip: ReadOnlyStateFlow<Any?>

    @JvmField val _activeFilters: MutableStateFlow<Any?>
    @JvmField val _sortOption: MutableStateFlow<Any?>
    @JvmField val _viewType: MutableStateFlow<Any?>
    @JvmField val reloadCount: MutableStateFlow<Int>
    @JvmField val uiState: ReadOnlyStateFlow<Any?>
    @JvmField val searchHistory: ReadOnlyStateFlow<Any?>
    @JvmField val lazyState: LazyValue<Any?>

    init {
        query = navigationHandler.getStateFlow("", "query")
        // This reads the same "query" argument as the query flow above, but as a plain value used
        // once at startup.
        val initialQuery = navigationHandler.get("query") as String?
        // Skip the first emission when the screen opens with a query already filled in.
        val skipCount = if (initialQuery != null && initialQuery.length > 0) 1 else 0
        _searchResult = MutableStateFlow(SearchState)
        searchResult = ReadOnlyStateFlow(_searchResult)

        _selectedChip = MutableStateFlow(EmptyResults)
        selectedChip = ReadOnlyStateFlow(_selectedChip)

        _activeFilters = MutableStateFlow(EmptyResults)
        _sortOption = MutableStateFlow(EmptyResults)
        _viewType = MutableStateFlow(EmptyResults)
        // The retries' count (SearchActivityAction 0 adds one): each re-runs the search (job 0) and the history's combine.
        reloadCount = MutableStateFlow(1)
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
        historyStore = SearchHistoryStore(this)

        val queryLambda = SearchLambda(12)
        val queryMapper = FunctionWrapper(queryLambda, 26)
        val queryBlock = QueryFlowBlock(queryMapper, _searchQuery, null)
        // distinct suppresses repeated identical queries, drop skips the prefilled first one, and
        // transformLatest cancels a running search when a newer query arrives.
        val resultFlow = FlowOps.transformLatest(
            FlowOps.drop(FlowOps.distinct(BlockFlow(queryBlock, 0)), skipCount),
            ContinuationLambda(this, null, 14)
        )
        val scope = ViewModelScopes.scopeOf(this)
        val sharing = SharingPolicy.Companion
        // Until the first search finishes, observers see EmptyResults.
        uiState = FlowOps.stateIn(resultFlow, scope, SharingPolicyCompanion.DEFAULT, EmptyResults)

        val combiner = SearchHistoryCombiner(null)
        // History is recomputed when the stored history, filters, sort option, view type or reload count
        // changes.
        val sources = arrayOf<FlowSource>(historyItems, _activeFilters, _sortOption, _viewType, reloadCount)
        searchHistory = FlowOps.stateIn(
            CombinedFlow(7, sources, combiner),
            ViewModelScopes.scopeOf(this),
            SharingPolicyCompanion.create(sharing, 2),
            EmptyHistory
        )
        lazyState = Lazies.create(SearchLazyLambda(this, 1))

        // Jobs 0 and 1 always start. searchMode has only these two values, so exactly one of jobs
        // 2 and 3 starts as well.
        CoroutineLaunch.launch(ViewModelScopes.scopeOf(this), Dispatching.background(), null, SearchViewModelJob(this, null, 0), 2)
        CoroutineLaunch.launch(ViewModelScopes.scopeOf(this), Dispatching.background(), null, SearchViewModelJob(this, null, 1), 2)
        if (searchMode == SearchMode.TO_ADD_SCHEDULE) {
            CoroutineLaunch.launch(ViewModelScopes.scopeOf(this), Dispatching.background(), null, SearchViewModelJob(this, null, 2), 2)
        }
        if (searchMode == SearchMode.COMPREHENSIVE) {
            CoroutineLaunch.launch(ViewModelScopes.scopeOf(this), Dispatching.background(), null, SearchViewModelJob(this, null, 3), 2)
        }
    }

    /** The searcher, as SuspendTask 8 reads it: the lazy state (SearchLazyLambda 1). */
    @Suppress("UNCHECKED_CAST")
    val lazyHelper: Lazy<SearchRepository> get() = lazyState as Lazy<SearchRepository>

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

