package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The content map's view model (ProviderFactory2 case 3; ContentMapActivity). contentId is what the map shows:
 * the intent's "map_parameter" (a festa, product or POI map parameter), or InvalidContentId when there is none,
 * which closes the screen. load() fills bounds and contents from it when it is a map source (MapItemSource: the
 * full deep-link form, built by DispatchingAction case 15 into ContentMapDestination, is kept out with it).
 * preferenceStore, permissionChecker and definition are of bindings whose types exist nowhere yet.
 */
class MapViewModel(
    @JvmField val analytics: AnalyticsTracker2,
    @JvmField val preferenceStore: Any?,
    @JvmField val permissionChecker: Any?,
    @JvmField val progress: ProgressSource,
    @JvmField val locationConfig: LocationConfig,
    @JvmField val savedState: SavedStateHandle,
    @JvmField val preferenceSource: LocationConfig,
    @JvmField val routes: RouteSource,
    @JvmField val definition: Any?,
) : ViewModel() {
    val contentId: Any = when (val parameter = savedState.get<Any?>("map_parameter")) {
        is FestaMapParameter, is ProductMapParameter, is PoiMapParameter, is MapItemSource -> parameter
        else -> InvalidContentId
    }

    /** The bounds the map opens on, then the places it shows. */
    val bounds: MutableStateFlow<Any?> = MutableStateFlow(null)
    val contents: MutableStateFlow<Any?> = MutableStateFlow(null)

    suspend fun load() {
        val source = contentId as? MapItemSource ?: return
        bounds.value = source.loadProduct()
        contents.value = source.fetchRelated()
    }
}
