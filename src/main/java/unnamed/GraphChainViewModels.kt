package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ProviderFactory2 case 22: a view model over the session state and its SavedStateHandle (no screen of the build
 * asks for it). Kept out with the start chain: SharedState comes in with it.
 */
class SelectionViewModel(@JvmField val sharedState: SharedState, @JvmField val savedState: SavedStateHandle) : ViewModel()

/**
 * ProviderFactory2 case 16: a place's detail view model. SuspendBlock2 kind 16 sets [detailState] to loading, then
 * to the detail `detailUseCase.repository.fetchDetail(placeId)` gives. PF2 hands it its scheduleSource binding.
 */
class PlaceViewModel(@JvmField val detailUseCase: RegionSearchRepository) : ViewModel() {
    @JvmField val detailState = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
}

/** ProviderFactory2 case 30: the second holder AccountViewModel gets, filled field by field. */
class SpecConfig {
    @JvmField var authProvider: AuthRepository? = null
    @JvmField var tokenStore: TokenStore? = null
    @JvmField var settingsRepository: SettingsRepository? = null
    @JvmField var currencyRepository: CurrencyRepository? = null
    @JvmField var locationConfig: LocationConfig? = null
    @JvmField var componentInitializer: ComponentInitializer? = null
    @JvmField var component: Any? = null
}
