package unnamed

import java.util.LinkedHashMap

    val flowA = AppUtils.ensureShared(preferenceSource.flow as FlowSource2)
    val flowB = AppUtils.ensureShared(locationConfig.flow as FlowSource2)
    val scope = ComposeStateUtils.mapFlow(routeSource.updates, ActionDispatcher3(11))


    /**
     * The state is stored before refreshing, so every observer sees the new one. Each value in
     * observers must be a StateObserver.
     */
    fun bindOwner(state: SearchQuery) {
        currentState = state
        observers.forEach { (_, value) ->
            (value as StateObserver).refresh()
        }
    }

    companion object {
        val VERSION = Version(20, 52)
    }
}
