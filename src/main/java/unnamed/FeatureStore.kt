/*
 * A view model that holds a search controller, a DualSlotHolder built from the feature repository
 * and map config, shared preference and location flows, and a mapped route update flow. bindOwner
 * records the current query and then refreshes every registered observer.
 */
package unnamed

import java.util.LinkedHashMap

class FeatureStore(
    val repository: SearchController,
    featureRepository: FeatureRepository,
    mapConfig: MapConfig,
    routeSource: RouteSource,
    preferenceSource: PreferenceSource,
    locationConfig: LocationConfig
) : BaseViewModel() {

    val mapper = DualSlotHolder(featureRepository, mapConfig)
    val firstMap: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    val observers: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    val flowA = AppUtils.ensureShared(preferenceSource.flow)
    val flowB = AppUtils.ensureShared(locationConfig.flow)
    val scope = ComposeStateUtils.mapFlow(routeSource.updates, ActionDispatcher3(11))

    var currentState: SearchQuery? = null

    fun bindOwner(state: SearchQuery) {
        currentState = state
        // Every value in observers must be a StateObserver, or the cast throws.
        observers.forEach { (_, value) ->
            (value as StateObserver).refresh()
        }
    }

    companion object {
        val VERSION = Version(20, 52)
    }
}
