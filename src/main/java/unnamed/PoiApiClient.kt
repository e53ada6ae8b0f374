package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.poi.GetPoisByCoordinatesVariables
import com.bridero.kint5.data.network.graphql.poi.GetPoisVariables
import com.bridero.kint5.data.network.graphql.poi.MgetPoisVariables
import com.bridero.kint5.data.network.model.poi.PoiApiModel

/** The POI source the POI repository is given (ComponentProvider case 113, its PoiDataSource / PoiRemoteDataSource). */
interface PoiApi

/** Where a location POI search looks: the point and, optionally, how far from it (metres). */
data class PoiLocation(val latitude: Double, val longitude: Double, val maxDistance: Int?)

/** A POI's business status the lists can leave out (only permanently closed ones are). */
enum class BusinessStatus { CLOSED_PERMANENTLY }

/**
 * The POI queries of the GraphQL service; each POI of a response goes through the caller's mapper, a
 * suspend (PoiApiModel) -> T, in order.
 */
class PoiApiClient(val api: GraphQlService) : PoiApi {
    suspend fun <T> executeBatch(ids: List<String>, mapper: Function2<*, *, *>): List<T> {
        // An empty id list returns at once, with no request sent.
        if (ids.isEmpty()) return emptyList()
        val pois = api.mgetPois(GraphQLQuery.createRequest(GraphQlQueries.mgetPoisQuery, MgetPoisVariables(ids))).get().mgetPois
        return mapPois(pois, mapper)
    }

    suspend fun <T> execute(variables: GetPoisVariables, mapper: Function2<*, *, *>): List<T> =
        mapPois(api.getPois(GraphQLQuery.createRequest(GraphQlQueries.getPoisQuery, variables)).get().getPois, mapper)

    suspend fun <T> fetchPois(variables: GetPoisVariables, location: PoiLocation, mapper: Function2<*, *, *>): List<T> {
        // Every filter field of the plain query is copied into the coordinate variables.
        val byCoordinates = GetPoisByCoordinatesVariables(
            geotagIds = variables.geotagIds,
            poiTypes = variables.poiTypes,
            categoryIds = variables.categoryIds,
            sort = variables.sort,
            from = variables.from,
            size = variables.size,
            lat = location.latitude,
            lon = location.longitude,
            maxDistance = location.maxDistance,
            excludeBusinessStatuses = variables.excludeBusinessStatuses,
        )
        return mapPois(
            api.getPoisByCoordinates(GraphQLQuery.createRequest(GraphQlQueries.getPoisByCoordinatesQuery, byCoordinates)).get().getPois,
            mapper,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> mapPois(pois: List<PoiApiModel>, mapper: Function2<*, *, *>): List<T> {
        val map = mapper as suspend (PoiApiModel) -> T
        return pois.map { map(it) }
    }
}
