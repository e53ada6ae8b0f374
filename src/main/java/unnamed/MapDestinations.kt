package unnamed

/**
 * What a content map shows (ContentMapActivity; DispatchingAction case 15 picks it from the map's deep-link
 * arguments): the screen it is logged as, whether it is the festa (primary) or product map and whether it opens
 * expanded, the bounds to show first, the places it is about, and the places around a point.
 */
interface MapItemSource {
    val category: ScreenType
    val isPrimary: Boolean
    val isDetailed: Boolean

    suspend fun loadProduct(): Any?

    suspend fun fetchRelated(): Any?

    suspend fun fetchAround(position: Location2, zoomLevel: Int): Any?
}

/** The festa and product maps' source (ProductDataSource). */
interface ProductSource

/** A map opened without a usable parameter: ContentMapActivity closes with the deep-link error. */
object EmptyMapDestination

typealias InvalidContentId = EmptyMapDestination
