    val settingsState: FusedStateFlow
    val routeItems: MappedStream
    val tagger: LazyValue

        val settingsUpdates: CombinedStream = (settings as SettingsRepositoryImpl).updates
        val scope: ScopeHandle = ScopeProvider.scopeOf(this)
        val started: StartPolicy = SharingPolicy.standard
        settingsState = FlowOps.toState(settingsUpdates, scope, started, null)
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
