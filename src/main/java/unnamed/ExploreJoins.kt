@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.graphql.festa.GetFestasVariables
import com.google.android.gms.maps.model.LatLng
import io.github.dellisd.spatialk.geojson.Point
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first

// The Explore tab's nearby search (SuspendStateLambdaScreens body 2): its names for what the build holds under
// other names, and the pieces no file declares, written from that body.

typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias DeferredValue = Deferred<Any?>
typealias DeferredValueImpl = Deferred<Any?>

/** Deferred.await in the lowered form (the state machine passes itself as the continuation). */
fun Deferred<Any?>.awaitValue(continuation: Continuation<*>): Any? = callSuspending(continuation) { await() }

fun Deferred<Any?>.await(continuation: Continuation<*>): Any? = callSuspending(continuation) { await() }

/** A place found around the point: the app's POI item (PoiRepository's recommended POIs). */
typealias Place = PoiItem

/** A spot found around the point: a festa near it (GUESS: the spot source is the festa repository). */
typealias Spot = FestaApiModel

/** The place source the view model holds (ObjectHolder over the POI repository, ProviderFactory2 case 5). */
typealias PlaceRepositoryImpl = PoiRepository

val ObjectHolder.repository: Any? get() = wrapped

/** What the tab bar over the list selects: places or spots of one category. */
enum class TabType { PLACE, SPOT }

/** A tab over the list: its category id, its type and whether it is selected. */
class CategoryTab(val id: String, val type: TabType, val selected: State<Boolean>)

/** A selected filter of the list (its id). */
class FilterItem(val id: String)

typealias PlaceListState = CardListState
typealias LoadingPlaceListState = CardListLoading
typealias SpotCard = FestivalCard

fun CardListState.Companion.fromItems(cards: List<ResultCard>): CardListState = from(cards)

private fun PoiItem.category(): PlaceCategory =
    if (type == CategoryType.RESTAURANT) PlaceCategory.RESTAURANT else PlaceCategory.ATTRACTION

private fun FestaApiModel.position(): LatLng? = (geolocation as? Point)?.coordinates?.let { LatLng(it.latitude, it.longitude) }

/** A place's pin (none without a position). */
fun MapMarker.Companion.fromPlace(place: PoiItem): MapMarker? =
    place.position?.let { MapMarker(place.id, place.category(), it, place.rating, place.title, place.mainImage?.smallUrl) }

fun MapMarker.Companion.fromSpot(spot: FestaApiModel): MapMarker? =
    spot.position()?.let { MapMarker(spot.resourceId, PlaceCategory.FESTA, it, 0.0f, spot.title, null) }

/** A place's card, its opening state as of [time] (none without a position). */
fun PlaceCard.Companion.from(place: PoiItem, time: LocalDateTime): PlaceCard? = place.position?.let {
    PlaceCard(
        place.id, place.title, place.comment.orEmpty(), place.mainImage?.smallUrl, place.vicinity, it, place.category(), null,
        place.rating, place.scrapCount, place.reviewCount, place.status ?: OpenStatus.of(time, emptyList()), time.toLocalTime(), false,
    )
}

fun FestivalCard.Companion.from(spot: FestaApiModel): FestivalCard? = spot.position()?.let {
    val start = LocalDate.parse(spot.duration.start.take(10))
    val end = LocalDate.parse(spot.duration.end.take(10))
    val today = LocalDate.now()
    FestivalCard(
        spot.resourceId, spot.title, spot.subtitle, null, spot.areas?.joinToString(", ") { area -> area.names.primary.orEmpty() }, it,
        null, "${dateFormatter.format(start)} - ${dateFormatter.format(end)}", !today.isBefore(start) && !today.isAfter(end), 0, 0,
    )
}

private val festaAsIs: suspend (Any?) -> Any? = { it }

/** The festas of a category ([tabId]; null for all) with the given tags, within [radius] metres of [at], nearest first. */
suspend fun FestaRepository.festasNear(tabId: String?, filterIds: List<String>, size: Int, at: LatLng, radius: Int): List<FestaApiModel> =
    (dataSource as FestaRemoteDataSource).fetchFestas<FestaApiModel>(
        GetFestasVariables(category = tabId, tags = filterIds.ifEmpty { null }, size = size),
        FestaCoordinates(at.latitude, at.longitude, radius), festaAsIs as Function2<*, *, *>,
    ).items

fun FestaRepository.searchNearby(tabId: String?, filterIds: List<String>, size: Int, at: LatLng, radius: Int, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { festasNear(tabId, filterIds, size, at, radius) }

/**
 * The nearby search's two requests when no tab is selected (body 2 runs them side by side): kind 1 the recommended
 * places (attractions and restaurants), kind 0 the spots, around [point] within the view model's radius.
 */
class NearbySearchLambda(
    private val viewModel: PreferenceViewModel,
    private val point: LatLng,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val radius = (viewModel.radius.value as Number).toInt()
        return when (kind) {
            1 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                PoiRepository.fetchRecommendedPois(
                    viewModel.placeUseCase.repository as PoiRepository, emptyList<String>(),
                    listOf(CategoryType.ATTRACTION, CategoryType.RESTAURANT), null, 50, point.latitude, point.longitude, radius,
                    continuation,
                )
            }
            else -> viewModel.spotRepository.festasNear(null, emptyList(), 30, point, radius)
        }
    }
}

// ---- ExploreScreenContent (the tab's page) and MapComposablesScreens.MapScreen (its ExploreRoute): their names for
// what the build holds under other names

/** The Explore tab's fragment under the name its page and callbacks cast it to. */
typealias HomeFragment = ExploreFragment

/** ExploreFragment's content is the first commit's ExploreScreenContent (variant 0 the theme, 1 the screen). */
typealias ExploreFragmentContent = ExploreScreenContent

/** The device location the page holds once it is found (LocationProvider's fix). */
typealias StorageLocation = GeoLocation
typealias StateHolder4 = GeoLocation

typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
typealias PlayServicesChecker = Availability
typealias PlayServicesVersion = AvailabilityCodes

fun Availability.checkAvailability(context: android.content.Context, minApkVersion: Int): Int = checkAvailable(context, minApkVersion)

val AvailabilityCodes.minimum: Int get() = VERSION_CODE

/** The launch camera position is read from the fragment's remote config; the location tasks read its injected sources. */
val ExploreFragment.config: RemoteConfig get() = preferences
val ExploreFragment.getLocationPermissionStatus: SharedState get() = errorHandler
val ExploreFragment.locationService: LocationProvider get() = mainScrollFlow

object ThemeWrapper {
    @JvmStatic
    fun wrap(containerColor: androidx.compose.ui.graphics.Color?, contentColor: androidx.compose.ui.graphics.Color?,
             modifier: androidx.compose.ui.Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppThemeKt.AppTheme(containerColor, contentColor, modifier, content, composer, changed)
}

fun FlowStates.collect(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer, changed: Int) =
    StateCollector.collectAsState(flow, composer, changed)

object AndroidLocals {
    @JvmField val localContext = androidx.compose.ui.platform.LocalContext
}

/** rememberLauncherForActivityResult(contract, onResult). */
object ActivityResults {
    @JvmStatic
    fun rememberLauncher(contract: androidx.activity.result.contract.ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer) =
        MeComposeJoins.launcher(contract, onResult, composer) as androidx.activity.result.ActivityResultLauncher<Any?>
}

/** LifecycleEventEffect(event, lifecycleOwner = the composition's, onEvent). */
object LifecycleEffects {
    @JvmStatic
    fun onEvent(event: androidx.lifecycle.Lifecycle.Event, owner: androidx.lifecycle.LifecycleOwner?, onEvent: Function0<*>, composer: Composer, changed: Int) =
        ExploreComposeJoins.lifecycleEventEffect(event, owner, onEvent, composer, changed)
}

/** MapScreen's view model lookup: the composition's ViewModelStoreOwner, and its default factory (the app's). */
object ActivityUtilsKt {
    @JvmStatic
    fun currentViewModelStoreOwner(composer: Composer): androidx.lifecycle.ViewModelStoreOwner? = ComposeJavaJoins.currentViewModelStoreOwner(composer)
}

object BottomSheetKt {
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}

/** The Explore tab's map screen (ExploreRoute): MapComposablesScreens.MapScreen. */
fun ExploreRoute(
    a1: Function0<*>, a2: Function0<*>, a3: Function0<*>, a4: Function0<*>, a5: Function0<*>,
    a6: Function1<*, *>, a7: Function1<*, *>, a8: Function1<*, *>, a9: Function1<*, *>, a10: Function1<*, *>, a11: Function1<*, *>,
    a12: Function1<*, *>, a13: Function1<*, *>, a14: Function1<*, *>, handler: MapActionHandler, a16: Function1<*, *>,
    a17: Function1<*, *>, a18: Function1<*, *>, a19: Function1<*, *>, a20: Function1<*, *>,
    initialLocation: com.bridero.kint5.model.LaunchCameraPosition, showBottomSheet: Boolean, selected: StateHolder4?,
    viewModel: PreferenceViewModel?, composer: Composer, changed: Int,
) = MapComposablesScreens.MapScreen(
    a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, handler, a16, a17, a18, a19, a20,
    initialLocation, showBottomSheet, selected, viewModel, composer, changed,
)

/** The map screen's states (PreferenceViewModel.uiState): loading until the first search ends, then ready or its error. */
sealed class ScreenState
object ScreenStateLoading : ScreenState()
class ScreenStateError(@JvmField val error: Throwable) : ScreenState()
object ScreenStateReady : ScreenState()

/** The error content reads the view model's loading flag through this local (MapScreen provides it). */
class LoadingLocal {
    @JvmField val local = androidx.compose.runtime.compositionLocalOf { false }

    fun resolve(loading: Boolean): androidx.compose.runtime.ProvidedValue<Boolean> = local provides loading
}

object ResolverHolder {
    @JvmField val resolver = LoadingLocal()
}

/** CompositionLocalProvider(value, content); the map style goes to the map (the MapRendering stand-in). */
object ProvidedContent {
    @JvmStatic
    fun render(value: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        if (value is androidx.compose.runtime.ProvidedValue<*>) ComposeJavaJoins.provide(value, content, composer, changed)
        else MapContent.render(value, content, composer, changed)
}

/** The location request's answer (SwitchLambda2 case 9, moved to SwitchLambda2Screens). */
typealias ScopedCallback = SwitchLambda2Screens

/** The page's resume state (MultiStateSuspendLambda 13) casts the fragment to this name. */
typealias hn2 = ExploreFragment

/** LocationProvider.getCurrentLocation in the lowered form (SuspendDispatchLambda 4 passes itself as the continuation). */
fun LocationProvider.getCurrentLocation(highAccuracy: Boolean, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { getCurrentLocation(highAccuracy) }

/** The page's resume callback (SwitchLambda 7) launches its suspend block in the page's scope. */
fun ComposeHelpers3.launchInScope(scope: kotlinx.coroutines.CoroutineScope, block: suspend (Any?) -> Any?) =
    CoroutineBuilders.launch(scope, null, null, block, 3)

// ---- MultiStateSuspendLambda 13 (the page's resume, moved to MultiStateSuspendLambdaScreens.kt as it stands): its R8
// names. While the growth decisions still say the location permission request is due, the page clears that decision
// (AppVersionCheckCoroutine 0) and opens the location access request through the page's launcher.

/** The fragment's growth checker (its AppVersionChecker). */
val ExploreFragment.growth: AppVersionChecker get() = tracker

/** Whether the location permission request is still due (GrowthDecisions.shouldShowLocationPermissionDialog). */
suspend fun AppVersionStore.b(): Boolean = store.data.first().shouldShowLocationPermissionDialog

typealias pj3 = AppVersionCheckCoroutine


/**
 * MapOverlay's loading switch (its R8 name ModifierFactory.switchRow; the modifier, the second flag and the colour take
 * their defaults there): the map's content, and while [on] (the view model's loading) a progress indicator over it.
 */
object ModifierFactory {
    @JvmStatic
    fun switchRow(modifier: androidx.compose.ui.Modifier?, on: Boolean, dim: Boolean, color: Long, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.startReplaceGroup(-599928999)
        if (on) ComposeJavaJoins.circularProgressIndicator(androidx.compose.ui.Modifier, composer, 0)
        composer.endReplaceGroup()
    }
}

// ---- The map's camera handler (ActionCallback 16, ActionCallbackScreens.kt): the explore areas it reads and the
// camera state it is handed (the MapRendering stand-in's)

/** The explore areas' request (GET /explore/areas): each area with its geofence and its polygon's radius. */
interface ExploreApi {
    @retrofit2.http.GET("/explore/areas")
    suspend fun fetchAreas(): List<com.bridero.kint5.data.network.model.explore.ExploreAreaApiModel>
}

/** An explore area as the map reads it: its geofence ([area]) and the places within it ([items], its markers). */
class ExploreArea(@JvmField val id: String, @JvmField val name: String, @JvmField val area: io.github.dellisd.spatialk.geojson.Geometry, @JvmField val items: List<PoiItem>)

/** A region of the map (an explore area's geofence, under the area's id). */
class ExploreRegion(@JvmField val id: String, @JvmField val geometry: io.github.dellisd.spatialk.geojson.Geometry?)

/** An area as the map's polygons dispatch it (ActionCallback 17). */
typealias MapArea = ExploreArea

/** A polygon of the map as its click hands it on: the stand-in map's polygon is the area's region. */
typealias mu0 = ExploreRegion

/** A marker of the map's items (an area's place). */
typealias MarkerItem = MapMarker

fun MapMarker.Companion.from(place: PoiItem): MapMarker = MapMarker.fromPlace(place)!!

fun ExploreFragment.getMapViewModel(): PreferenceViewModel = viewModel

/** Where GeoJSON geometries hold a point, and their points. */
object GeometryUtils {
    /** Whether [geometry] holds the point: a polygon's outer ring (ray casting), a point only itself. */
    @JvmStatic
    fun containsPoint(geometry: io.github.dellisd.spatialk.geojson.Geometry, latitude: Double, longitude: Double): Boolean = when (geometry) {
        is io.github.dellisd.spatialk.geojson.Point -> geometry.coordinates.latitude == latitude && geometry.coordinates.longitude == longitude
        is io.github.dellisd.spatialk.geojson.Polygon -> {
            val ring = geometry.coordinates.firstOrNull().orEmpty()
            var inside = false
            for (i in ring.indices) {
                val a = ring[i]
                val b = ring[(i + ring.size - 1) % ring.size]
                if ((a.latitude > latitude) != (b.latitude > latitude) &&
                    longitude < (b.longitude - a.longitude) * (latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
                ) inside = !inside
            }
            inside
        }
        else -> false
    }

    @JvmStatic
    fun positions(geometry: io.github.dellisd.spatialk.geojson.Geometry): List<io.github.dellisd.spatialk.geojson.Position> = when (geometry) {
        is io.github.dellisd.spatialk.geojson.Point -> listOf(geometry.coordinates)
        is io.github.dellisd.spatialk.geojson.Polygon -> geometry.coordinates.flatten()
        else -> emptyList()
    }
}

object BoundsUtils {
    /** The bounds of [positions], none for no positions. */
    @JvmStatic
    fun boundsOf(positions: List<io.github.dellisd.spatialk.geojson.Position>): com.google.android.gms.maps.model.LatLngBounds? =
        if (positions.isEmpty()) null
        else com.google.android.gms.maps.model.LatLngBounds.Builder().apply { positions.forEach { include(LatLng(it.latitude, it.longitude)) } }.build()
}

object CameraUtils {
    @JvmStatic
    fun zoomLevel(camera: CameraPositionState): Float = camera.position!!.zoom
}

/** What started the camera's last move (maps-compose's CameraMoveStartedReason). */
enum class bp0 { UNKNOWN, NO_MOVEMENT_YET, GESTURE, API_ANIMATION, DEVELOPER_ANIMATION }

/** The camera's projection: the MapRendering stand-in's is the camera itself (see [v]). */
fun CameraPositionState.e(): CameraPositionState? = this

/** The region the stand-in map shows: a 360 x 640 dp window around the target, 256 dp a world at zoom 0. */
fun CameraPositionState.v(): com.google.android.gms.maps.model.VisibleRegion? {
    val camera = position!!
    val degreesPerDp = 360.0 / (256.0 * Math.pow(2.0, camera.zoom.toDouble()))
    val sw = LatLng(camera.target.latitude - 320 * degreesPerDp, camera.target.longitude - 180 * degreesPerDp)
    val ne = LatLng(camera.target.latitude + 320 * degreesPerDp, camera.target.longitude + 180 * degreesPerDp)
    return com.google.android.gms.maps.model.VisibleRegion(LatLng(sw.latitude, sw.longitude), LatLng(sw.latitude, ne.longitude),
        LatLng(ne.latitude, sw.longitude), LatLng(ne.latitude, ne.longitude), com.google.android.gms.maps.model.LatLngBounds(sw, ne))
}

/** What moved the camera last: the stand-in's camera moves only as the app moves it (to the selected location). */
val CameraPositionState.c: androidx.compose.runtime.MutableState<Any?> get() = androidx.compose.runtime.mutableStateOf(bp0.API_ANIMATION)

/** The view model's launch error handlers under their R8 name (ExceptionHandlerElementParts.java; kind 2, the areas' load). */
fun vn2(vm: PreferenceViewModel, kind: Int): kotlin.coroutines.CoroutineContext = ExceptionHandlerElementParts(vm, kind)

/** The areas' load ended (kind 1): the progress indicator goes. */
class wn2(private val vm: PreferenceViewModel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        vm.loading.value = false
    }
}

// ---- The map's camera moves (SuspendBlock2 24 and 25, SuspendBlock2Screens.kt) under the names they use

/** A location fix as the camera's move to it reads it. */
typealias MyLocation = GeoLocation

val GeoLocation.coordinate: GeoCoordinates get() = coordinates

typealias AreaItem = ExploreArea

val ExploreArea.geometry: io.github.dellisd.spatialk.geojson.Geometry get() = area

typealias RegionItem = ExploreRegion

val ExploreRegion.shape: io.github.dellisd.spatialk.geojson.Geometry? get() = geometry

object GeoExtensions {
    @JvmStatic
    fun contains(geometry: io.github.dellisd.spatialk.geojson.Geometry, latitude: Double, longitude: Double): Boolean =
        GeometryUtils.containsPoint(geometry, latitude, longitude)

    /** A shape's points (none for no shape). */
    @JvmStatic
    fun positionsOf(shape: io.github.dellisd.spatialk.geojson.Geometry?): List<io.github.dellisd.spatialk.geojson.Position> =
        shape?.let(GeometryUtils::positions).orEmpty()
}

fun com.google.android.gms.maps.model.LatLngBounds.center(): LatLng = center

/** A camera move to a target at a zoom (the stand-in's: the position it comes to rest at). */
object CameraUpdates {
    @JvmStatic
    fun latLngZoom(target: LatLng, zoom: Float) = com.google.android.gms.maps.model.CameraPosition(target, zoom, 0f, 0f)
}

/**
 * The map's camera (the MapRendering stand-in's): a move ends at once, the camera resting at its position, which the
 * map reports to its listener (MapEventHandler 6 -> ActionCallback 16).
 */
class MapCamera(private val listener: MapActionHandler) {
    suspend fun animate(update: com.google.android.gms.maps.model.CameraPosition, durationMs: Int) = listener.onCameraIdle(update)
}

/**
 * The map's explore areas in one row (the stand-in map's polygons, by name), a row of the map's content: a click
 * chooses the area ([onChoose]: ActionCallback 17).
 */
class ExploreAreaRow(private val areas: List<*>, private val onChoose: (ExploreArea) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        MeComposeJoins.lazyRow(androidx.compose.ui.Modifier, androidx.compose.foundation.layout.PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp), { row: Any? ->
                for (each in areas) {
                    val area = each as ExploreArea
                    MeComposeJoins.item(row as androidx.compose.foundation.lazy.LazyListScope, area.id, { _: Any?, rc: Any?, _: Any? ->
                        AuthScreenParts.action(area.name, true, { onChoose(area) }, rc as androidx.compose.runtime.Composer)
                        Unit
                    })
                }
                Unit
            }, composer as androidx.compose.runtime.Composer)
    }
}
