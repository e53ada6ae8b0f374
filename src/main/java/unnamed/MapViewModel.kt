package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The content map's view model (ProviderFactory2 case 3; ContentMapActivity). contentId is what the map shows, as
 * DispatchingAction case 15 builds it from the saved arguments (a POI, festa or product map), or InvalidContentId,
 * which closes the screen. load() fills bounds and contents from it.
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
    /** What the map shows (DispatchingAction 15: from "map_parameter" or the link's id and point). */
    val contentId: Any = DispatchingAction(15, savedState, definition).invoke() ?: InvalidContentId

    /** The bounds the map opens on, then the places it shows. */
    val bounds: MutableStateFlow<Any?> = MutableStateFlow(null)
    val contents: MutableStateFlow<Any?> = MutableStateFlow(null)

    suspend fun load() {
        val source = contentId as? MapItemSource ?: return
        bounds.value = source.loadProduct()
        contents.value = source.fetchRelated()
    }
}
