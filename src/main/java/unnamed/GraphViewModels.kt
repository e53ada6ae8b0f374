package unnamed

import androidx.lifecycle.ViewModel

/** ProviderFactory2 case 1: a view model over the session and the user's settings (EmailUnregisterActivity's). */
typealias SimpleViewModel = ReauthController

/** ProviderFactory2 case 18: a view model over the trip repository (no screen of the build asks for it). */
class ScheduleViewModel(@JvmField val tripRepository: TripRepository) : ViewModel()

/** The holder ProviderFactory2 wraps a festa source (cases 3, 5) or the web config (case 11) in. */
class HashHolder(@JvmField val value: Any?)

/**
 * ProviderFactory2 case 3: the map's content sources (POIs, festas, goods), set field by field before MapViewModel
 * gets it. ProductDataSource reads the festa source as `source` and the POI one as `fetcher`.
 */
class ComponentDefinition(@JvmField val kind: Int) {
    @JvmField var modelEventsLauncher: Any? = null
    @JvmField var analyticsTracker: PoiRepository? = null
    @JvmField var locationSource: FestaRepository? = null
    @JvmField var currencyClient: GoodsRepository? = null
    @JvmField var objectHolder: Any? = null
    @JvmField var hashHolder: HashHolder? = null
    @JvmField var mapConfig: MapConfig? = null
}

/** ProviderFactory2 cases 37 and 45: the search filter over the goods source and the map config. */
class FilterUseCase(@JvmField val currencyClient: GoodsRepository, @JvmField val mapConfig: MapConfig)
