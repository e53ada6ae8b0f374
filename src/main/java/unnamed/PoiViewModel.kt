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
    val tagger: LazyValue

        val empty: EmptyPlaces = EmptyPlaces.instance
        itemsState = ValueFlows.create(empty)
        val section = ListSection.Recommendation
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
