/*
 * Runs the GraphQL service's two region queries: each method builds a request from a stored query
 * and its variables, calls the service, unwraps the response with get() and returns the field
 * named after the query.
 */
package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.region.GetRegionCategoryVariables
import com.bridero.kint5.data.network.graphql.region.MgetRegionsVariables
import com.bridero.kint5.data.network.graphql.region.RegionApiModel
import com.bridero.kint5.data.network.model.region.RegionCategoryApiModel

/** The region queries of the GraphQL service (ComponentProvider case 136). */
class RegionRemoteDataSource(val api: GraphQlService) {
    /**
     * Returns the whole category model; RegionRepository maps its regions list.
     */
    suspend fun getRegionCategory(id: String): RegionCategoryApiModel =
        api.getRegionCategory(
            GraphQLQuery.createRequest(GraphQlQueries.getRegionCategoryQuery, GetRegionCategoryVariables(id))
        ).get().getRegionCategory

    /**
     * Sends all ids in one request; RegionRepository never calls it with an empty list.
     */
    suspend fun mgetRegions(ids: List<String>): List<RegionApiModel> =
        api.mgetRegions(
            GraphQLQuery.createRequest(GraphQlQueries.mgetRegionsQuery, MgetRegionsVariables(ids))
        ).get().mgetRegions
}
