/*
 * Loads festas through a GraphQL client and converts each response list with a caller-supplied
 * mapper. fetchFestas chooses the plain query or the coordinate query depending on whether
 * coordinates are given. fetchFestasByIds and fetchFirstFesta narrow that path to resource ids,
 * while fetchFestasBySchedule queries a single date. Each path builds a request from a fixed query
 * and its variables, calls get() on the response and hands the list to convertFestaList.
 */
package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.festa.FestaListApiModel
import com.bridero.kint5.data.network.graphql.festa.GetFestasByCoordinatesVariables
import com.bridero.kint5.data.network.graphql.festa.GetFestasByScheduleVariables
import com.bridero.kint5.data.network.graphql.festa.GetFestasVariables
import java.time.LocalDate

class FestaRemoteDataSource(val api: FestaGraphQLClient) : FestaDataSource {

    /**
     * Returns null when nothing comes back for the id, and keeps only the first element if several
     * arrive.
     */
    suspend fun <T> fetchFirstFesta(id: String, mapper: FestaMapper): T? {
        return fetchFestasByIds<T>(listOf(id), mapper).firstOrNull()
    }

    suspend fun <T> fetchFestas(
        variables: GetFestasVariables,
        coordinates: FestaCoordinates?,
        mapper: Function2<*, *, *>
    ): FestaListResult<T> {
        val list: FestaListApiModel = if (coordinates == null) {
            api.getFestas(
                GraphQLQuery.createRequest(
                    GraphQlQueries.getFestasQuery,
                    variables
                )
            ).get().getFestas
        } else {
            // Every filter field is copied across by hand, and lat, lng and maxDistance come from
            // latitude, longitude and radius. Any variable not copied here is dropped on this
            // path.
            api.getFestasByCoordinates(
                GraphQLQuery.createRequest(
                    GraphQlQueries.getFestasByCoordinatesQuery,
                    GetFestasByCoordinatesVariables(
                        resourceIds = variables.resourceIds,
                        size = variables.size,
                        nextItemId = variables.nextItemId,
                        category = variables.category,
                        tags = variables.tags,
                        durationStartGte = variables.durationStartGte,
                        durationStartLte = variables.durationStartLte,
                        durationEndGte = variables.durationEndGte,
                        durationEndLte = variables.durationEndLte,
                        areaIds = variables.areaIds,
                        regionIds = variables.regionIds,
                        keyword = variables.keyword,
                        lat = coordinates.latitude,
                        lng = coordinates.longitude,
                        maxDistance = coordinates.radius,
                        isPublished = variables.isPublished
                    )
                )
            ).get().getFestas
        }
        return convertFestaList(list, mapper)
    }

    override suspend fun <T> fetchFestasByIds(
        ids: List<String>,
        mapper: Function2<*, *, *>
    ): List<T> {
        // An empty id list returns at once, without a network call.
        if (ids.isEmpty()) return emptyList()
        // The page size equals the number of ids, so one request can return all of them; three ids
        // ask for size 3.
        return fetchFestas<T>(
            GetFestasVariables(
                resourceIds = ids,
                size = ids.size
            ),
            null,
            mapper
        ).items
    }

    override suspend fun <T> fetchFestasBySchedule(
        date: LocalDate,
        tags: List<String>,
        mapper: FestaScheduleMapper
    ): FestaListResult<T> {
        // The date is sent through LocalDate.toString in ISO yyyy-MM-dd form, and the tags
        // argument is passed as regionIds.
        val response = api.getFestasBySchedule(
            GraphQLQuery.createRequest(
                GraphQlQueries.getFestasByScheduleQuery,
                GetFestasByScheduleVariables(
                    schedule = date.toString(),
                    regionIds = tags
                )
            )
        )
        return convertFestaList(response.get().getFestasBySchedule, mapper)
    }
}
