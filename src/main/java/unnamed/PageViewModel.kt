    var mapJob: MapRoute? = null
    var pendingRoute: ItemSource2? = null
    var pendingJob: Job2? = null
    /**
     * Each unprefixed flow below wraps the underscored flow of the same name. _location and
     * _target have no such wrapper.
     */
    val _selection = ValueFlows.create(null as Any?)
    val _details = ValueFlows.create(null as Any?)
    val _target = ValueFlows.create(null as Any?)
    val _results = ValueFlows.create(EmptyContent)
    val _suggestions = ValueFlows.create(EmptyContent)
    val _page = ValueFlows.create(InitialPage)
    val _filter = ValueFlows.create(InitialFilter)
    val _isRefreshing = ValueFlows.create(false)
    val isLoading = FusedStateFlow(_isLoading)
    val selection = FusedStateFlow(_selection)
    val details = FusedStateFlow(_details)
    val query = FusedStateFlow(_query)
    val results = FusedStateFlow(_results)
    val suggestions = FusedStateFlow(_suggestions)
    val page = FusedStateFlow(_page)
    val filter = FusedStateFlow(_filter)
    val isRefreshing = FusedStateFlow(_isRefreshing)

    /**
     * Four collectors start here, each in the scope from ScopeHelper.scopeOf(this).
     */
    init {
        CommonUtils.launchJob(ScopeHelper.scopeOf(this), CoroutineErrorHandler2(this, 3), null, MultiStepCoroutine(this, permissionSource, null, 22), 2)
        // The preference and location flows go through ensureShared before they are collected.
        val preferenceFlow = AppUtils.ensureShared(preferenceSource.flow as FlowSource2)
        AppUtils.launchAsync(FlowWithAction(preferenceFlow, ActionCoroutine(this, null, 3), 3), ScopeHelper.scopeOf(this))
        val routeFlow = ComposeStateUtils.mapFlow(routeSource.updates, ActionDispatcher3(7))
        AppUtils.launchAsync(FlowWithAction(routeFlow, StateSyncLambda(this, null, 4), 3), ScopeHelper.scopeOf(this))
        val locationFlow = AppUtils.ensureShared(locationConfig.flow as FlowSource2)
        AppUtils.launchAsync(FlowWithAction(MappedFlow(locationFlow, 19), DispatchingSuspendLambda(this, null, 21), 3), ScopeHelper.scopeOf(this))
    }

