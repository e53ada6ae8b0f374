package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.review.GetMyReviewVariables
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

    /** ReviewRepository2's review source (ReviewRepository3), which the existing review is asked from. */
    val api: ReviewRepository3 get() = remoteDataSource

    // Moved from ReviewRepository2: the existing review.
    suspend fun fetchPurchaseInfo(target: ReviewTarget, orderId: String, guid: String, requiredOrderId: String?): ReviewResponse2? {
        val review = api.fetchMyReview(target, orderId, guid) as ReviewResponse2?

        if (!requiredOrderId.isNullOrEmpty()) {
            // When a required order id is given, a missing review or a different order id yields
            // null. A null or empty requirement skips this check.
            if (requiredOrderId != review?.purchaseInfo?.orderId) {
                return null
            }
        }
        return review
    }
}

typealias ReviewRepository3 = ReviewRemoteDataSource

/** The signed-in user's review of the resource (GetMyReview), as the review model; [guid] names the review asked for. */
suspend fun ReviewRemoteDataSource.fetchMyReview(target: ReviewTarget, resourceId: String, guid: String): ReviewResponse2? =
    api.getMyReview(GraphQLQuery.createRequest(GraphQlQueries.getMyReviewQuery, GetMyReviewVariables(target.value, resourceId)))
        .get().getMyReview?.takeIf { it.id == guid }
        ?.let { ReviewResponse2(it.id, it.resourceType, it.resourceId, it.rating, it.comment, it.media, it.visitDate, it.recentTrip, it.blinded, it.purchaseInfo) }
