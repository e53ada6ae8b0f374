package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.festa.FestaListApiModel
import com.bridero.kint5.data.network.graphql.festa.GetFestasByCoordinatesVariables
import com.bridero.kint5.data.network.graphql.festa.GetFestasByScheduleVariables
import com.bridero.kint5.data.network.graphql.festa.GetFestasVariables
import java.time.LocalDate

class FestaRemoteDataSource(val api: FestaGraphQLClient) : FestaRepository {

    /**
     * Returns null when the lookup yields no festa.
     */
    suspend fun fetchFirstFesta(id: String, mapper: FestaMapper): FestaUiModel? {
        return fetchFestasByIds(listOf(id), mapper).firstOrNull()
    }

    suspend fun fetchFestas(
        variables: GetFestasVariables,
        coordinates: FestaCoordinates?,
        mapper: Function2<*, *, *>
    ): FestaListResult {
        // With no coordinates, the plain list query is used. Otherwise every filter field is
        // copied into the coordinate variables.
        val list: FestaListApiModel = if (coordinates == null) {
            api.getFestas(
                GraphQLQuery.createRequest(
                    GraphQlQueries.getFestasQuery,
                    variables
                )
            ).get().getFestas
        } else {
            // A field added to GetFestasVariables must also be copied here, or location searches
            // will silently drop it.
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
                        latitude = coordinates.latitude,
                        longitude = coordinates.longitude,
                        radius = coordinates.radius,
                        isPublished = variables.isPublished
                    )
                )
            ).get().getFestas
        }
        return convertFestaList(list, mapper)
    }

    override suspend fun fetchFestasByIds(
        ids: List<String>,
        mapper: Function2<*, *, *>
    ): List<FestaUiModel> {
        // An empty id list returns at once, with no request sent.
        if (ids.isEmpty()) return emptyList()
        // The page size matches the id count, so one page holds every requested festa. For
        // example, 3 ids give size 3.
        return fetchFestas(
            GetFestasVariables(
                resourceIds = ids,
                size = ids.size
            ),
            null,
            mapper
        ).items
    }

    override suspend fun fetchFestasBySchedule(
        date: LocalDate,
        tags: List<String>,
        mapper: FestaScheduleMapper
    ): FestaListResult {
        // The date is sent in LocalDate's ISO yyyy-MM-dd text form.
        val response = api.getFestasBySchedule(
            GraphQLQuery.createRequest(
                GraphQlQueries.getFestasByScheduleQuery,
                GetFestasByScheduleVariables(
                    date = date.toString(),
                    tags = tags
                )
            )
        )
        return convertFestaList(response.get().getFestasBySchedule, mapper)
    }
}
