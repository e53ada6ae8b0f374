package unnamed

// The rest of PageViewModel.kt (its class is in PageViewModelCore.kt): the init's preference and route collectors.
    init {
        val preferenceFlow = AppUtils.ensureShared(preferenceSource.flow as FlowSource2)
        AppUtils.launchAsync(FlowWithAction(preferenceFlow, ActionCoroutine(this, null, 3), 3), ScopeHelper.scopeOf(this))
        val routeFlow = ComposeStateUtils.mapFlow(routeSource.updates, ActionDispatcher3(7))
        AppUtils.launchAsync(FlowWithAction(routeFlow, StateSyncLambda(this, null, 4), 3), ScopeHelper.scopeOf(this))
    }
