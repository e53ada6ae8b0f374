package unnamed

    @JvmField val query: ReadOnlyStateFlow<Any?>
    @JvmField val _searchResult: MutableStateFlow<Any?>
    @JvmField val searchResult: ReadOnlyStateFlow<Any?>

    @JvmField val _selectedChip: MutableStateFlow<Any?>
    @JvmField val selectedChip: ReadOnlyStateFlow<Any?>

    @JvmField val _activeFilters: MutableStateFlow<Any?>
    @JvmField val _sortOption: MutableStateFlow<Any?>
    @JvmField val _viewType: MutableStateFlow<Any?>
    @JvmField val _currentPage: MutableStateFlow<Int>
    @JvmField val uiState: ReadOnlyStateFlow<Any?>
    @JvmField val searchHistory: ReadOnlyStateFlow<Any?>
    @JvmField val lazyState: LazyValue<Any?>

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
        // Paging starts at page 1, not 0.
        _currentPage = MutableStateFlow(1)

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
        // History is recomputed when the stored history, filters, sort option, view type or page
        // changes.
        val sources = arrayOf<FlowSource>(historyItems, _activeFilters, _sortOption, _viewType, _currentPage)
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
