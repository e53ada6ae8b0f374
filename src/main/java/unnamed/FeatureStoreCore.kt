package unnamed

import java.util.LinkedHashMap

/*
 * FeatureStore's class line, the constructor ProviderFactory2 calls (case 36) and the fields its readers take, moved out of
 * unnamed/FeatureStore.kt. What stays there (the preference/location flows through AppUtils.ensureShared, the route
 * updates mapped by ActionDispatcher3 kind 11, bindOwner's StateObserver refresh, VERSION) is read by no file and needs
 * names declared nowhere yet (RouteSource.updates, ensureShared, mapFlow, StateObserver, Version; PageViewModel and
 * PoiViewModel lack the same).
 */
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

    var currentState: SearchQuery? = null
}
