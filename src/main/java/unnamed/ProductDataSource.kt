/*
 * Supplies map data for one of two screens, chosen by constructor: a festa map from a
 * FestaMapParameter (mode 0) or a single-product map from a ProductMapParameter (mode 1). Each
 * loading method branches on the mode fixed at construction and casts payload back to the matching
 * parameter type. loadProduct gives bounds, fetchRelated gives the first items, UI models and
 * locations, and fetchAround gives points near a position. Only mode 0 loads anything in
 * fetchAround.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.io.Serializable

class ProductDataSource : ProductSource, MapItemSource {

    override val category: ScreenType
    private val api: ComponentDefinition
    private val payload: Serializable
    /**
     * Festa maps are detailed only when mapType is DETAIL, while product maps always are.
     */
    private val expandable: Boolean
    /**
     * Set to 0 by the festa constructor and 1 by the product constructor. The payload casts in
     * every method rely on this pairing.
     */
    private val mode: Int

    constructor(category: ScreenType, api: ComponentDefinition, payload: FestaMapParameter) {
        mode = 0
        this.category = category
        this.api = api
        this.payload = payload
        this.expandable = payload.mapType == MapType.DETAIL
    }

    constructor(api: ComponentDefinition, payload: ProductMapParameter) {
        mode = 1
        // Product maps always use this fixed screen type rather than one supplied by the caller.
        category = ScreenType.지도_상품상세
        this.api = api
        this.payload = payload
        this.expandable = true
    }

    override val isPrimary: Boolean get() = mode == 0

    override val isDetailed: Boolean get() = expandable

    override suspend fun loadProduct(): Any? {
        if (mode == 0) {
            val couponPayload = payload as FestaMapParameter
            // regionId can be null, as fetchAround's null check shows, and it is passed to
            // fetchRegion as is.
            val festaId = couponPayload.regionId
            val display = api.fetchRegion(festaId)
            return UiUtils.buildLatLngBounds(
                couponPayload.latitude,
                couponPayload.longitude,
                couponPayload.locations,
                display,
            )
        } else {
            val productPayload = payload as ProductMapParameter
            // Both coordinates are nullable in ProductMapParameter, so a missing one throws
            // NullPointerException here.
            val lat = productPayload.latitude!!
            val lng = productPayload.longitude!!
            // The result is derived from the product's own coordinates alone.
            return LatLngBounds.Builder().apply { b(LatLng(lat, lng)) }.a()
        }
    }

    override suspend fun fetchRelated(): Any? {
        if (mode == 0) {
            val couponPayload = payload as FestaMapParameter
            // Requires api.source to be a LocationSource. The same festa list then feeds three
            // separate lists.
            val rData = (api.source as LocationSource).fetchFestas(couponPayload.festaIds)

            // Each converter drops entries it maps to null, so the three lists need not line up
            // index by index.
            val resF = rData.mapNotNull { ProductItemUiModel.toProductItem(it) }
            val resG = rData.mapNotNull { ItemUiModel.toUiModel(it) }
            val resI = rData.mapNotNull { it.location }

            return InitialMapContents(resF, resG, resI, 4)
        } else {
            val productPayload = payload as ProductMapParameter
            // The response is cast to TnaItem so that its fields can be read below.
            val response = api.fetchTna(productPayload.productId) as TnaItem

            // Each of the three lists holds one entry, or none when the product has no location. A
            // missing subtitle becomes an empty string, and tags are joined with " ・ ".
            val items = InitialMapContents(
                listOfNotNull(
                    response.location?.let { location ->
                        ProductItemUiModel(
                            response.id,
                            ItemType.PRODUCT,
                            location,
                            0.0f,
                            response.title,
                            response.media?.mediumUrl,
                        )
                    },
                ),
                listOfNotNull(
                    response.location?.let { location ->
                        ProductUiModel(
                            id = response.id,
                            title = response.title,
                            subtitle = response.subtitle ?: "",
                            imageUrl = response.media?.mediumUrl,
                            tags = response.tags.joinToString(" ・ ") { it.displayTitle },
                            location = location,
                            region = response.geotag?.name,
                            price = response.imageList.firstOrNull(),
                            productUrl = response.productUrl,
                            productCode = response.productCode,
                            transferEnums = response.transferEnums,
                            smartConeatInfo = response.smartConeatInfo,
                        ).apply { isScrapped = response.isScrapped }
                    },
                ),
                listOfNotNull(response.location),
                4,
            )

            return items
        }
    }

    override suspend fun fetchAround(position: Location2, zoomLevel: Int): Any? {
        if (mode == 0) {
            val couponPayload = payload as FestaMapParameter
            // A null regionId means no region filter at all, rather than an empty list.
            val regionFilter = couponPayload.regionId?.let { listOf(it) }
            // Requires api.fetcher to be a PoiFetcher. The position and zoom level pass through
            // unchanged, alongside the fixed 30.
            val merged = (api.fetcher as PoiFetcher).fetchPois(null, regionFilter, 30, position, zoomLevel)
            return MapContents(
                merged.mapNotNull { ProductItemUiModel.toProductItem(it) },
                merged.mapNotNull { ItemUiModel.toUiModel(it) },
            )
        }
        // Product maps fetch nothing around a position and return an empty MapContents.
        return MapContents()
    }
}

/** The festa and product maps (DispatchingAction case 15 names ProductDataSource so). */
typealias ContentMapDestination = ProductDataSource
