package unnamed

import com.bridero.kint5.data.network.model.route.RoutePathsApiModel
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// What RouteFetcher and SuspendTask 6 (the route finder's loads) use and no file declares.

/** A route's kind, time (minutes) and length (meters), as the route summary gives them. */
data class RouteSummary(val type: RouteType?, val totalTime: Int, val totalDistance: Int)

/** The route API's paths as the route finder shows them; a section's graph is its points, "lng lat" joined by "|"
 * (the format the first commit's converter, ResourceIds.toRouteResult, reads; a point that does not parse is dropped). */
fun UiCommonUtils.toRoutePaths(model: RoutePathsApiModel): List<RoutePath> = model.paths.map { path ->
    RoutePath(
        path.totalTime, path.totalDistance, path.totalPayment, RouteType.entries.find { it.name.equals(path.pathType, ignoreCase = true) }, path.walkType,
        ArrayList(path.sections.map { section ->
            RouteSection(
                RouteType.entries.find { it.name.equals(section.sectionType, ignoreCase = true) }, section.duration, section.distance,
                section.graph.split("|").mapNotNull { point -> point.split(" ").let { p -> p[0].toDoubleOrNull()?.let { lng -> p[1].toDoubleOrNull()?.let { lat -> LatLng(lat, lng) } } } },
                section.stations.orEmpty().map { RouteStation(it.id, it.name, it.koreanName, LocationPoint(it.location.lat, it.location.lng)) },
                section.bus?.name ?: section.subway?.name, section.subway?.way,
            )
        })
    )
}

/** Loads the routes of one travel mode (SuspendTask 6 starts one for transit and one for walking). */
class RouteLoadTask(private val viewModel: DirectionsViewModel, private val mode: RouteMode, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRoutes(mode)
}

/** A failed route load is logged and leaves that mode failed (the route panel's error view). */
class RouteErrorHandler(private val viewModel: DirectionsViewModel, private val mode: RouteMode) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggerHolder.e(exception)
        viewModel.setRouteForMode(mode, RouteFailed(RouteError.LOAD_FAILED))
    }
}
