package unnamed

// The rest of PageViewModel.kt (its class is in PageViewModelCore.kt): the init's route collector.
    init {
        val routeFlow = ComposeStateUtils.mapFlow(routeSource.updates, ActionDispatcher3(7))
        AppUtils.launchAsync(FlowWithAction(routeFlow, StateSyncLambda(this, null, 4), 3), ScopeHelper.scopeOf(this))
    }
