/*
 * Declares the review service as suspend Retrofit endpoints: two REST calls that create and edit a
 * review and return it as stored, and two GraphQL queries sharing one endpoint with typed
 * variables and data.
 */
package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLRequest
import com.bridero.kint5.data.network.graphql.GraphQLResponse
import com.bridero.kint5.data.network.graphql.review.GetMyReviewData
import com.bridero.kint5.data.network.graphql.review.GetMyReviewVariables
import com.bridero.kint5.data.network.graphql.review.GetReviewSpecificationData
import com.bridero.kint5.data.network.graphql.review.GetReviewSpecificationVariables
import com.bridero.kint5.data.network.model.review.ReviewResponse
import com.bridero.kint5.model.review.request.ReviewRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Binding of the review service: writing a review of a resource and editing one, as
 * ReviewRepository2 calls them with its ReviewTarget's service and category. The answer is the
 * review as stored.
 */
interface ReviewApi {
    /**
     * Creates a review; service, category and resourceId fill the path segments of the same name,
     * and the body carries the review.
     */
    @POST("/reviews/{service}/{category}/{resourceId}")
    suspend fun fetchReviewResponse(
        @Path("service") service: String,
        @Path("category") category: String,
        @Path("resourceId") resourceId: String,
        @Body request: ReviewRequest,
    ): ReviewResponse

    /**
     * An edit addresses the review by its id alone, so no category appears in this path, and the
     * method is PUT.
     */
    @PUT("/reviews/{service}/{reviewId}")
    suspend fun fetchReviewByIdResponse(
        @Path("service") service: String,
        @Path("reviewId") reviewId: String,
        @Body request: ReviewRequest,
    ): ReviewResponse

    /**
     * Unlike "/reviews", this path has no leading slash, so it resolves relative to the base URL's
     * path rather than its host root.
     */
    @POST("graphql")
    suspend fun getReviewSpecification(
        @Body request: GraphQLRequest<GetReviewSpecificationVariables>
    ): GraphQLResponse<GetReviewSpecificationData>

    /**
     * Same endpoint as getReviewSpecification; only the request variables and the response data
     * type differ.
     */
    @POST("graphql")
    suspend fun getMyReview(
        @Body request: GraphQLRequest<GetMyReviewVariables>
    ): GraphQLResponse<GetMyReviewData>
}
