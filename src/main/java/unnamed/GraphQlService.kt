package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLRequest
import com.bridero.kint5.data.network.graphql.GraphQLResponse
import com.bridero.kint5.data.network.graphql.article.MgetArticlesData
import com.bridero.kint5.data.network.graphql.article.MgetArticlesVariables
import com.bridero.kint5.data.network.graphql.festa.GetFestasByCoordinatesVariables
import com.bridero.kint5.data.network.graphql.festa.GetFestasByScheduleData
import com.bridero.kint5.data.network.graphql.festa.GetFestasByScheduleVariables
import com.bridero.kint5.data.network.graphql.festa.GetFestasData
import com.bridero.kint5.data.network.graphql.festa.GetFestasVariables
import com.bridero.kint5.data.network.graphql.poi.GetPoisByCoordinatesVariables
import com.bridero.kint5.data.network.graphql.poi.GetPoisData
import com.bridero.kint5.data.network.graphql.poi.GetPoisVariables
import com.bridero.kint5.data.network.graphql.poi.MgetPoisData
import com.bridero.kint5.data.network.graphql.poi.MgetPoisVariables
import com.bridero.kint5.data.network.graphql.region.GetRegionCategoryData
import com.bridero.kint5.data.network.graphql.region.GetRegionCategoryVariables
import com.bridero.kint5.data.network.graphql.region.GetRegionData
import com.bridero.kint5.data.network.graphql.region.GetRegionVariables
import com.bridero.kint5.data.network.graphql.region.MgetRegionsData
import com.bridero.kint5.data.network.graphql.region.MgetRegionsVariables
import com.bridero.kint5.data.network.graphql.review.GetMyReviewData
import com.bridero.kint5.data.network.graphql.review.GetMyReviewVariables
import retrofit2.http.POST

/**
 * GraphQL API 서비스 인터페이스
 */
interface GraphQlService {
    /**
     * Every method posts to the same "graphql" path. The methods differ only in their request
     * variables and response data types, so adding a query means adding a method with new types,
     * not a new path.
     */
    @POST("graphql")
    suspend fun getPois(
        @lg0 request: GraphQLRequest<GetPoisVariables>
    ): GraphQLResponse<GetPoisData>

    /**
     * Returns the same GetPoisData as getPois, so both lookups can share one parsing path.
     */
    @POST("graphql")
    suspend fun getPoisByCoordinates(
        @lg0 request: GraphQLRequest<GetPoisByCoordinatesVariables>
    ): GraphQLResponse<GetPoisData>

    @POST("graphql")
    suspend fun getFestas(
        @lg0 request: GraphQLRequest<GetFestasVariables>
    ): GraphQLResponse<GetFestasData>

    /**
     * Unlike the other festa queries, this one has its own response type.
     */
    @POST("graphql")
    suspend fun getFestasBySchedule(
        @lg0 request: GraphQLRequest<GetFestasByScheduleVariables>
    ): GraphQLResponse<GetFestasByScheduleData>

    /**
     * Shares GetFestasData with getFestas; only the variables differ.
     */
    @POST("graphql")
    suspend fun getFestasByCoordinates(
        @lg0 request: GraphQLRequest<GetFestasByCoordinatesVariables>
    ): GraphQLResponse<GetFestasData>

    @POST("graphql")
    suspend fun getMyReview(
        @lg0 request: GraphQLRequest<GetMyReviewVariables>
    ): GraphQLResponse<GetMyReviewData>

    @POST("graphql")
    suspend fun getRegion(
        @lg0 request: GraphQLRequest<GetRegionVariables>
    ): GraphQLResponse<GetRegionData>

    @POST("graphql")
    suspend fun mgetArticles(
        @lg0 request: GraphQLRequest<MgetArticlesVariables>
    ): GraphQLResponse<MgetArticlesData>

    /**
     * The mget methods are declared with their own variables and data types, separate from the
     * single-item get methods.
     */
    @POST("graphql")
    suspend fun mgetPois(
        @lg0 request: GraphQLRequest<MgetPoisVariables>
    ): GraphQLResponse<MgetPoisData>

    @POST("graphql")
    suspend fun mgetRegions(
        @lg0 request: GraphQLRequest<MgetRegionsVariables>
    ): GraphQLResponse<MgetRegionsData>

    @POST("graphql")
    suspend fun getRegionCategory(
        @lg0 request: GraphQLRequest<GetRegionCategoryVariables>
    ): GraphQLResponse<GetRegionCategoryData>
}
