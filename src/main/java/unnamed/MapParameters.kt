package unnamed

import java.io.Serializable

/** What a festa map shows: a festa list (지도_이벤트목록) or one festa (지도_이벤트상세). */
enum class FestaMapType { LIST, DETAIL }

typealias MapType = FestaMapType

/** What a POI map shows: a POI list (지도_관광목록 / 지도_맛집목록) or one POI (지도_POI상세). */
enum class PoiMapType { LIST, DETAIL }

typealias MapListType = PoiMapType

/**
 * ContentMapActivity's "map_parameter" for POIs: the POIs, the list's category and selection and area, the point
 * to center on, the other places to show, and whether it is a list or one POI.
 */
data class PoiMapParameter(
    val poiIds: List<*>,
    val category: CategoryType?,
    val selection: Any?,
    val areaCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val locations: List<*>,
    val mapType: PoiMapType,
) : Serializable

/** The categories the search results can be shown on a map for. */
enum class MapCategory { ATTRACTION, RESTAURANT, FESTA }

/** SearchMapActivity's "map_parameter": the places found, their category, the query, its regions and filters. */
data class SearchMapParameter(
    val places: List<*>,
    val category: MapCategory,
    val keyword: String,
    val regionIds: List<*>?,
    val filters: List<String>,
) : Serializable

typealias MapParameter = SearchMapParameter
