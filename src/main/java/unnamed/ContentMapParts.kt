package unnamed

import androidx.lifecycle.SavedStateHandle
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.model.poi.PoiApiModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import io.github.dellisd.spatialk.geojson.Geometry
import io.github.dellisd.spatialk.geojson.Point
import io.github.dellisd.spatialk.geojson.Polygon
import java.time.LocalDate

// The content map's names (DispatchingAction 15, ProductDataSource) for what the build holds under other names, and
// the pieces they name that nothing declares, written from those callers.

/** The map's saved arguments (the link's extras or "map_parameter") and their reads. */
typealias SavedArguments = SavedStateHandle

object SavedArgumentReader {
    @JvmStatic fun require(handle: SavedStateHandle, key: String): Any? = requireNotNull(handle.get<Any?>(key)) { key }
    @JvmStatic fun optional(handle: SavedStateHandle, key: String): Any? = handle.get<Any?>(key)
}

/** A map link's point ("latitude", "longitude"), as ScreenComponents.parseLatLng reads it. */
object MapCoordinates {
    @JvmStatic fun fromArguments(handle: SavedStateHandle): Pair<Double, Double>? = ScreenComponents.parseLatLng(handle)
}

/** ScreenComponents.parseLatLng's read of a saved argument. */
object cn4 {
    @JvmStatic fun D(handle: SavedStateHandle, key: String): Any? = handle.get<Any?>(key)

    /** painterResource(id) (the review form's camera icon, the notification banner's image). */
    @JvmStatic fun O(id: Int, changed: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
        ComposeJavaJoins.painterResource(id, composer, changed)

    /** Whether a review target takes a comment rather than a review (CommonUtilsHelper.isComment). */
    @JvmStatic fun isSpecialType(target: ReviewTarget): Boolean = CommonUtilsHelper.isComment(target)
}

typealias PoiCategory = CategoryType

/** Where a map's contents come from: the map's repositories (ProviderFactory2 case 3's ComponentDefinition). */
typealias MapOrigin = ComponentDefinition

/** A map parameter DispatchingAction 15 can't show: logged, and the map closes. */
object ErrorReports {
    @JvmStatic fun report(message: String) = LoggerHolder.logger.error(IllegalArgumentException(message))
}

object BranchErrors {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/** ProductDataSource's name for the map's first bounds (RowModifiersParts.buildLatLngBounds). */
object UiUtils {
    @JvmStatic fun buildLatLngBounds(latitude: Double?, longitude: Double?, locations: List<*>, region: RegionData?): LatLngBounds =
        RowModifiersParts.buildLatLngBounds(latitude, longitude, locations, region)
}

/** A region's bounds (its geofence), or, with none, the whole map (GUESS: the fallback's extent exists nowhere). */
object BoundsFactory {
    @JvmStatic fun regionBounds(geometry: Any?): LatLngBounds? {
        val points = when (geometry) {
            is Polygon -> geometry.coordinates.flatten()
            is Point -> listOf(geometry.coordinates)
            else -> emptyList()
        }
        if (points.isEmpty()) return null
        val builder = LatLngBounds.Builder()
        for (position in points) builder.include(LatLng(position.latitude, position.longitude))
        return builder.build()
    }

    @JvmStatic fun fallbackBounds(bounds: LatLngBounds?): LatLngBounds = bounds ?: LatLngBounds(LatLng(-60.0, -179.0), LatLng(75.0, 179.0))
}

/** Play services' LatLngBounds.Builder under its R8 names (include, build). */
fun LatLngBounds.Builder.b(point: LatLng): LatLngBounds.Builder = include(point)

fun LatLngBounds.Builder.a(): LatLngBounds = build()

/** The region a festa map is about (its bounds when no festa has a place). */
suspend fun ComponentDefinition.fetchRegion(regionId: String?): RegionData? =
    regionId?.let { (modelEventsLauncher as RegionRepository).getRegions(listOf(it)).firstOrNull() }

/** The festa source (FestaRepository) as ProductDataSource reads it. */
val ComponentDefinition.source: Any? get() = locationSource

/** The POI source as ProductDataSource reads it. */
val ComponentDefinition.fetcher: Any? get() = analyticsTracker

private val asIs: suspend (Any?) -> Any? = { it }

/** The festas of a map, as list items (their place, period and areas). */
suspend fun FestaRepository.fetchFestas(ids: List<*>): List<FestaItemUiModel> =
    dataSource.fetchFestasByIds<FestaApiModel>(ids.map { it as String }, asIs as Function2<*, *, *>).map { it.toItem() }

fun FestaApiModel.toItem(): FestaItemUiModel {
    val point = geolocation as? Point
    val start = duration.start.take(10)
    val end = duration.end.take(10)
    return FestaItemUiModel(
        resourceId, title, subtitle, null, category,
        LatLng(point?.coordinates?.latitude ?: 0.0, point?.coordinates?.longitude ?: 0.0),
        areas?.joinToString(", ") { it.names.primary.orEmpty() }, "$start - $end",
        LocalDate.parse(end).isBefore(LocalDate.now()), 0, 0,
    )
}

/** The POIs around a point (a festa map's neighbourhood). */
typealias PoiFetcher = BrokerFetchApi

@Suppress("UNUSED_PARAMETER")
suspend fun BrokerFetchApi.fetchPois(types: List<String>?, regionIds: List<String>?, size: Int, position: Location2, zoomLevel: Int): List<PoiItemUiModel> =
    (client as PoiApiClient).fetchPois<PoiApiModel>(
        com.bridero.kint5.data.network.graphql.poi.GetPoisVariables(regionIds.orEmpty(), types, null, PoiSort.RECOMMENDED.name, 0, size),
        PoiLocation(position.latitude, position.longitude, null), asIs as Function2<*, *, *>,
    ).map { PoiItemUiModel(it) }

/** A place on a map as a list item. */
class PoiItemUiModel(@JvmField val poi: PoiApiModel) : ItemUiModel() {
    override val id: String get() = poi.id
    override val title: String get() = poi.source.names.primary.orEmpty()
    override val imageUrl: String? get() = null
    override val location: GeoCoordinates? get() = (poi.source.geolocation as? Point)?.coordinates?.let { GeoCoordinates(it.latitude, it.longitude) }
    override val type: ItemType get() = ItemType.POI
    override val canScrap: Boolean get() = true
    override var isScrapped: Boolean = false
}

/**
 * A map marker (the map's pin; the stand-in map draws none, the screen lists them): the content, its kind, where,
 * its rating, title and image.
 */
data class ProductItemUiModel(
    val id: String,
    val type: Any,
    val location: Any,
    val rating: Float,
    val title: String,
    val imageUrl: String?,
) {
    /** The first marker of a loaded map is selected and drawn above the others (CoroutineTask2 29). */
    var selected: Boolean = false
        private set
    fun setSelected(value: Boolean) { selected = value }
    val zIndex = ZIndex()

    class ZIndex {
        var value: Float = 0.0f
            private set
        fun update(value: Float) { this.value = value }
    }

    companion object {
        /** The pin of a list item that has a place. */
        @JvmStatic fun toProductItem(item: Any?): ProductItemUiModel? = when (item) {
            is FestaItemUiModel -> ProductItemUiModel(item.id, item.type, item.location, 0.0f, item.title, item.imageUrl)
            is PoiItemUiModel -> item.location?.let { ProductItemUiModel(item.poi.id, item.poi.type, it, 0.0f, item.title, null) }
            else -> null
        }
    }
}

/** ProductDataSource's InitialMapContents(markers, contents, locations, 4): the default-mask form. */
@Suppress("UNUSED_PARAMETER")
fun InitialMapContents(markers: List<Any?>, contents: List<Any?>, locations: List<Any?>, mask: Int): InitialMapContents =
    InitialMapContents(markers, contents, emptyList(), locations)

/**
 * A POI map (DispatchingAction 15): the screen it is logged as, the POIs of the parameter, opened on their bounds (or
 * the parameter's point, or the area's bounds); a detail map opens expanded.
 */
class PoiMapDestination(
    override val category: ScreenType,
    private val origin: ComponentDefinition,
    private val parameter: PoiMapParameter,
) : MapItemSource {
    override val isPrimary: Boolean get() = false

    override val isDetailed: Boolean get() = parameter.mapType == PoiMapType.DETAIL

    override suspend fun loadProduct(): Any? =
        UiUtils.buildLatLngBounds(parameter.latitude, parameter.longitude, parameter.locations, origin.fetchRegion(parameter.areaCode))

    override suspend fun fetchRelated(): Any? {
        val client = (origin.analyticsTracker as BrokerFetchApi).client as PoiApiClient
        val pois = client.executeBatch<PoiApiModel>(parameter.poiIds.map { it as String }, asIs as Function2<*, *, *>).map { PoiItemUiModel(it) }
        return InitialMapContents(pois.mapNotNull { ProductItemUiModel.toProductItem(it) }, pois, pois.mapNotNull { it.location }, 4)
    }

    override suspend fun fetchAround(position: Location2, zoomLevel: Int): Any? {
        val pois = (origin.analyticsTracker as BrokerFetchApi).fetchPois(
            parameter.category?.let { listOf(it.value) }, parameter.areaCode?.let { listOf(it) }, 30, position, zoomLevel,
        )
        return MapContents(pois.mapNotNull { ProductItemUiModel.toProductItem(it) }, pois)
    }
}

/**
 * A product as the product map reads it (ProductDataSource mode 1), from the goods service's product detail: its
 * title and description, hero image, categories as tags, the first place's point, the first region, the price; and a
 * home section's product (its id and title only).
 */
class TnaItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val detail: com.bridero.kint5.data.network.model.tna.TnaProductDetailApiModel? = null,
) {
    constructor(detail: com.bridero.kint5.data.network.model.tna.TnaProductDetailApiModel) : this(detail.id, detail.name, detail)

    class Media(val mediumUrl: String?)
    class Tag(val displayTitle: String)
    class Geotag(val name: String?)

    @JvmField val goodsKey: String = id
    /** The product section's names for it (ProductMappingSuspend): its name, price and first category's tag. */
    @JvmField val name: String = title
    @JvmField val price: Any? = detail?.price
    @JvmField val tag: Tag? = detail?.categories?.firstOrNull()?.let { Tag(it.name) }
    val subtitle: String? get() = detail?.description
    val media: Media? get() = detail?.images?.let { images -> (images.firstOrNull { it.heroImage } ?: images.firstOrNull())?.let { Media(it.url["medium"]) } }
    val tags: List<Tag> get() = detail?.categories.orEmpty().map { Tag(it.name) }
    val location: GeoCoordinates? get() = detail?.places?.firstNotNullOfOrNull { it.location?.coordinate }?.let { GeoCoordinates(it.latitude, it.longitude) }
    val geotag: Geotag? get() = detail?.geotags.orEmpty().flatten().firstOrNull { !it.isIso2 }?.let { Geotag(it.name) }
    val imageList: List<Any?> get() = listOfNotNull(detail?.price)
    val productUrl: String? get() = null
    val productCode: String get() = id
    val transferEnums: List<Any?> get() = emptyList()
    val smartConeatInfo: Any? get() = null
    val isScrapped: Boolean get() = false
}

/** The product of a product map, from the goods service. */
suspend fun ComponentDefinition.fetchTna(productId: String): Any =
    TnaItem((currencyClient as GoodsRepository).remoteDataSource.api.getProduct(productId).body)

/** A product as the map's list shows it (ProductDataSource mode 1). */
class ProductUiModel(
    override val id: String,
    override val title: String,
    val subtitle: String,
    override val imageUrl: String?,
    val tags: String,
    override val location: Any,
    val region: String?,
    val price: Any?,
    val productUrl: String?,
    val productCode: String?,
    val transferEnums: List<Any?>,
    val smartConeatInfo: Any?,
) : ItemUiModel() {
    override val type: ItemType = ItemType.PRODUCT
    override val canScrap: Boolean = true
    override var isScrapped: Boolean = false
}
