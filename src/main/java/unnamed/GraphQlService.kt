/*
 * Declares suspend Retrofit calls to the backend's GraphQL endpoint. Every method POSTs to the
 * same relative path graphql, resolved against the Retrofit base URL. Each sends a GraphQLRequest
 * body typed by that operation's variables and decodes a GraphQLResponse typed by its data class.
 * Because the path never varies, the request body alone tells one operation from another on the
 * wire. The calls suspend, so they must be made from a coroutine.
 */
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL API 서비스 인터페이스
 */
interface GraphQlService {
    @POST("graphql")
    suspend fun getPois(
        @Body request: GraphQLRequest<GetPoisVariables>
    ): GraphQLResponse<GetPoisData>

    /**
     * Shares GetPoisData with getPois, so both decode into the same result shape and only the
     * variables differ.
     */
    @POST("graphql")
    suspend fun getPoisByCoordinates(
        @Body request: GraphQLRequest<GetPoisByCoordinatesVariables>
    ): GraphQLResponse<GetPoisData>

    @POST("graphql")
    suspend fun getFestas(
        @Body request: GraphQLRequest<GetFestasVariables>
    ): GraphQLResponse<GetFestasData>

    /**
     * Unlike the other festa queries, this one decodes into its own GetFestasByScheduleData type.
     */
    @POST("graphql")
    suspend fun getFestasBySchedule(
        @Body request: GraphQLRequest<GetFestasByScheduleVariables>
    ): GraphQLResponse<GetFestasByScheduleData>

    /**
     * Decodes into GetFestasData, the same type as getFestas, though it sends coordinate
     * variables.
     */
    @POST("graphql")
    suspend fun getFestasByCoordinates(
        @Body request: GraphQLRequest<GetFestasByCoordinatesVariables>
    ): GraphQLResponse<GetFestasData>

    @POST("graphql")
    suspend fun getMyReview(
        @Body request: GraphQLRequest<GetMyReviewVariables>
    ): GraphQLResponse<GetMyReviewData>

    @POST("graphql")
    suspend fun getRegion(
        @Body request: GraphQLRequest<GetRegionVariables>
    ): GraphQLResponse<GetRegionData>

    /**
     * The mget calls have their own variables and data types, kept separate from the matching
     * single get calls.
     */
    @POST("graphql")
    suspend fun mgetArticles(
        @Body request: GraphQLRequest<MgetArticlesVariables>
    ): GraphQLResponse<MgetArticlesData>

    @POST("graphql")
    suspend fun mgetPois(
        @Body request: GraphQLRequest<MgetPoisVariables>
    ): GraphQLResponse<MgetPoisData>

    @POST("graphql")
    suspend fun mgetRegions(
        @Body request: GraphQLRequest<MgetRegionsVariables>
    ): GraphQLResponse<MgetRegionsData>

    @POST("graphql")
    suspend fun getRegionCategory(
        @Body request: GraphQLRequest<GetRegionCategoryVariables>
    ): GraphQLResponse<GetRegionCategoryData>
}
