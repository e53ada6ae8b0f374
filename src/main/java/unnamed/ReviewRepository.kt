package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.review.GetReviewSpecificationVariables
import com.bridero.kint5.data.network.model.review.ReviewResponse
import com.bridero.kint5.model.review.ReviewSpecification
import com.bridero.kint5.model.review.request.ReviewRequest

/** Binding 139: the review endpoints (ReviewApi, ComponentProvider case 140). */
class ReviewRemoteDataSource(@JvmField val api: ReviewApi)

/** Binding 138: the user's reviews. */
class ReviewRepository(@JvmField val remoteDataSource: ReviewRemoteDataSource) {

    /** What a review of the resource must hold (the GetReviewSpecification query). */
    suspend fun getReviewSpecification(target: ReviewTarget, resourceId: String): ReviewSpecification? =
        remoteDataSource.api.getReviewSpecification(
            GraphQLQuery.createRequest(GraphQlQueries.getReviewSpecificationQuery, GetReviewSpecificationVariables(target.value, resourceId))
        ).get().getReviewSpecification

    // Moved from ReviewRepository2; binding 138 has no review channel or delayer, so those steps stay there.
    suspend fun fetchReview(target: ReviewTarget, orderId: String, params: ReviewRequest): ReviewResponse2 {
        val review = (remoteDataSource.api.fetchReviewResponse(target.service, target.category, orderId, params) as ReviewResponse).review
        return review
    }

    suspend fun fetchReviewById(reviewId: String, target: ReviewTarget, guid: String, params: ReviewRequest): ReviewResponse2 {
        val review = (remoteDataSource.api.fetchReviewByIdResponse(target.service, reviewId, params) as ReviewResponse).review
        return review
    }
}
