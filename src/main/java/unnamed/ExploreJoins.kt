@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.graphql.festa.GetFestasVariables
import com.google.android.gms.maps.model.LatLng
import io.github.dellisd.spatialk.geojson.Point
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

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
