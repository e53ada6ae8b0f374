    val itemsState: MutableValueFlow
    val items: FusedStateFlow
    val settingsState: FusedStateFlow
    val region: FusedStateFlow
    val preferences: FlowLike
    val location: FlowLike
    val routeItems: MappedStream
    val tagger: LazyValue

        val empty: EmptyPlaces = EmptyPlaces.instance
        itemsState = ValueFlows.create(empty)
        items = FusedStateFlow(itemsState)
        val settingsUpdates: CombinedStream = (settings as SettingsRepositoryImpl).updates
        val scope: ScopeHandle = ScopeProvider.scopeOf(this)
        val started: StartPolicy = SharingPolicy.standard
        settingsState = FlowOps.toState(settingsUpdates, scope, started, null)
        region = FusedStateFlow(regionState)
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
