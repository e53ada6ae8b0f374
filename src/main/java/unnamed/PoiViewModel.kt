package unnamed

class PoiViewModel(
    val eventsLauncher: ModelEventsLauncher,
    val analytics: PoiRepository,
    val repository: SearchController,
    val settings: SettingsRepository,
    val savedState: PermissionSource,
    val eventChannel: AnalyticsTracker2?,
    routes: RouteSource,
    preferenceSource: PreferenceSource,
    locationConfig: LocationConfig,
) : BaseViewModel() {
    val category: CategoryType
    val itemsState: MutableValueFlow
    val regionState: MutableValueFlow
    val items: FusedStateFlow
    val settingsState: FusedStateFlow
    val region: FusedStateFlow
    val pagedItems: ReadonlyValueFlow
    val regionStream: CombinedStream
    val regionContent: ReadonlyValueFlow
    val preferences: FlowLike
    val location: FlowLike
    val routeItems: MappedStream
    val selectionState: MutableValueFlow
    val selection: FusedStateFlow
    val tagger: LazyValue

    init {
        // A missing "type" entry throws IllegalArgumentException with "Invalid poi type". A
        // missing "region_id" below throws IllegalStateException.
        val type: String = requireNotNull(SavedStateReader.get(savedState, "type") as String?) { "Invalid poi type" }
        category = CategoryType.parse(type)
        val empty: EmptyPlaces = EmptyPlaces.instance
        itemsState = ValueFlows.create(empty)
        val section = ListSection.Recommendation
        val id: String = checkNotNull(SavedStateReader.get(savedState, "region_id")) as String
        // The region starts in the Recommendation section with an empty place list.
        regionState = ValueFlows.create(RegionId(section, id, empty, null))
        items = FusedStateFlow(itemsState)
        val settingsUpdates: CombinedStream = (settings as SettingsRepositoryImpl).updates
        val scope: ScopeHandle = ScopeProvider.scopeOf(this)
        val started: StartPolicy = SharingPolicy.standard
        settingsState = FlowOps.toState(settingsUpdates, scope, started, null)
        region = FusedStateFlow(regionState)
        val version = Version(20, 52)
        val sourceLambda = PoiViewModelLambda(this, 0)
        val sourceFactory = SourceFactory(sourceLambda, null, 1)
        val pagedFlow: FlowLike = PagedSource(sourceFactory, version).stream
        // The paging stream is cached in this view model's scope.
        pagedItems = PagingCache.cacheIn(FlowTransform(pagedFlow, 16), ScopeProvider.scopeOf(this))
        val regionFlow: FlowLike = FlowOps.wrap(StateMapping(regionState, 1))
        val regionWithModel = CombinedStream(13, regionFlow, this)
        val regionBlock = RegionBlock(this, null, 4)
        regionStream = CombinedStream(3, regionWithModel, regionBlock)
        regionContent = FlowOps.toShared(CombinedStream(14, regionStream, this), ScopeProvider.scopeOf(this), started)
        preferences = FlowOps.wrap(preferenceSource.preferences as ReadonlyValueFlow)
        location = FlowOps.wrap(locationConfig.location as ReadonlyValueFlow)
        routeItems = StreamMapper.map(routes.updates, ItemMapper(6))
        // Nothing is selected at start.
        selectionState = ValueFlows.create(null)
        selection = FusedStateFlow(selectionState)
        tagger = LazyValues.create(PoiViewModelLambda(this, 1))
        // Starts a task at construction, with failures routed to PoiErrorHandler.
        Launcher.launch(
            ScopeProvider.scopeOf(this),
            PoiErrorHandler(this, 1),
            null,
            PoiTask(this, null, 9),
            2
        )
    }

    fun screenType(): ScreenType {
        // Relies on CategoryType declaration order. Ordinals 0 and 1 map to the two screens, and
        // any later category throws NoWhenBranchMatchedException.
        return when (this.category.ordinal) {
            0 -> ScreenType.맛집목록

            1 -> ScreenType.관광목록
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object
}
