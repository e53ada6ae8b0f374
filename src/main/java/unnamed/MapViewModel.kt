package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The content map's view model (ProviderFactory2 case 3; ContentMapActivity). contentId is what the map shows, as
 * DispatchingAction case 15 builds it from the saved arguments (a POI, festa or product map), or InvalidContentId,
 * which closes the screen. load() (the first commit's CoroutineTask2 29) fills bounds, markers, routes and state from it.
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
    @JvmField val routeSource: RouteSource,
    @JvmField val definition: Any?,
) : ViewModel() {
    /** What the map shows (DispatchingAction 15: from "map_parameter" or the link's id and point). */
    val contentId: Any = DispatchingAction(15, savedState, definition).invoke() ?: InvalidContentId

    /** What the map's load (CoroutineTask2 29) fills: the camera's bounds, the markers (the first selected), the routes, the load state. */
    val cameraBounds: MutableStateFlow<Any?> = MutableStateFlow(null)
    val markers: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())
    val routes: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())
    val uiState: MutableStateFlow<Any?> = MutableStateFlow(MapLoading)

    /** Once the scrap sync has loaded, each loaded content takes its scrapped flag from the scrap table (StateSyncLambda 0). */
    init {
        AppUtils.launchAsync(FlowWithAction(routeSource.updates, StateSyncLambda(this, null, 0), 3), ScopeHelper.scopeOf(this))
    }

    /** The map's content source (CoroutineTask2 29's repository). */
    fun repository(): MapItemSource = contentId as MapItemSource

    /** The first commit's load (CoroutineTask2 29), for a map with content (a link without its point has none). */
    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        if (contentId !is MapItemSource) return
        (CoroutineTask2(null, this, null, 29) as suspend (Any?) -> Any?).invoke(null)
    }
}

/** CoroutineTask2 29's name for the content map's view model. */
typealias MapContentViewModel = MapViewModel

/** The saved bounds and the content of a map's source, as CoroutineTask2 29 calls them with itself as continuation. */
fun MapItemSource.loadSavedBounds(completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { loadProduct() }
fun MapItemSource.loadContent(completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { fetchRelated() }

/** A map's content (the sources' InitialMapContents; MapContent is the calendar's stub here): markers, their items'
 * states, routes (its categories), points. */
val InitialMapContents.states: List<Any?> get() = contents
val InitialMapContents.routes: List<Any?> get() = categories
val InitialMapContents.points: List<GeoPoint> get() = locations.mapNotNull { geoPointOf(it) }

/** A content point: places give GeoCoordinates, festas a LatLng. */
typealias GeoPoint = GeoCoordinates
fun geoPointOf(location: Any?): GeoCoordinates? = when (location) {
    is GeoCoordinates -> location
    is com.google.android.gms.maps.model.LatLng -> GeoCoordinates(location.latitude, location.longitude)
    else -> null
}

/** The map's load state: loading, then loaded with its content's states. */
sealed class MapUiState {
    class Loaded(val states: List<Any?>) : MapUiState(), ReadySuccess {
        override val items: List<Any?> get() = states
    }

    companion object {
        @JvmStatic fun from(states: List<Any?>): MapUiState = Loaded(states)
    }
}
object MapLoading : MapUiState()
