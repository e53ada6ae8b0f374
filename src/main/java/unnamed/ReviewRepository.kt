package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.review.GetMyReviewVariables
import com.bridero.kint5.data.network.graphql.review.GetReviewSpecificationVariables
import com.bridero.kint5.data.network.model.article.ArticleApiModel
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.model.poi.PoiApiModel
import com.bridero.kint5.data.network.model.review.ReviewResponse
import com.bridero.kint5.model.Currency
import com.bridero.kint5.model.review.ReviewSpecification
import com.bridero.kint5.model.review.request.ReviewRequest
import java.util.Locale

/** Binding 139: the review endpoints (ReviewApi, ComponentProvider case 140). */
class ReviewRemoteDataSource(@JvmField val api: ReviewApi)

/**
 * Binding 138: the user's reviews. A written or edited review goes on the review channel ([reviewChannel], the stream
 * ScheduleOwner tracks), and a written one is counted with its rating in the user engagement store ([delayHolder]).
 * The reviewed item's summary comes from its type's source: POIs, festas, goods, articles or tickets.
 */
class ReviewRepository(
    @JvmField val remoteDataSource: ReviewRemoteDataSource,
    @JvmField val reviewChannel: ReviewChannel,
    @JvmField val delayHolder: DelayHolder,
    @JvmField val ioDispatcher: ReviewSource,
    @JvmField val localStore: FestaDataSource,
    @JvmField val tnaApi: TnaApi,
    @JvmField val priceStore: PriceSource,
    @JvmField val ticketStore: TicketSource,
) {

    /** What a review of the resource must hold (the GetReviewSpecification query). */
    suspend fun getReviewSpecification(target: ReviewTarget, resourceId: String): ReviewSpecification? =
        remoteDataSource.api.getReviewSpecification(
            GraphQLQuery.createRequest(GraphQlQueries.getReviewSpecificationQuery, GetReviewSpecificationVariables(target.value, resourceId))
        ).get().getReviewSpecification

    // Moved from ReviewRepository2.
    suspend fun fetchReview(target: ReviewTarget, orderId: String, params: ReviewRequest): ReviewResponse2 {
        val review = (remoteDataSource.api.fetchReviewResponse(target.service, target.category, orderId, params) as ReviewResponse).review
        // The review is submitted to the channel before any delay is applied.
        reviewChannel.submit(ReviewCarrier(review))
        val sortOrder = review.sortOrder
        if (sortOrder != null) {
            val num = sortOrder;
            // A review without a sortOrder skips the delay entirely.
            val delaySpec = DelaySpec(num.toInt(), 3, null)
            delayHolder.delayer.delay(delaySpec)
        }
        return review
    }

    suspend fun fetchReviewById(reviewId: String, target: ReviewTarget, guid: String, params: ReviewRequest): ReviewResponse2 {
        val review = (remoteDataSource.api.fetchReviewByIdResponse(target.service, reviewId, params) as ReviewResponse).review
        reviewChannel.submit(ReviewLookup(guid, reviewId))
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

    // Moved from ReviewRepository2: the reviewed item's summary (the form's header), from the item type's source.
    suspend fun fetchProductInfo(target: ReviewTarget, id: String): Any? {
        var hhs: kotlin.Any?
        when (target.ordinal) {
            0, 1 -> {
                val store = ioDispatcher as PoiApiClient
                val b = store.fetch(id, RequestOptions(this, null, 0)) as PoiApiModel?
                if (b != null) {
                    // Missing image or media URLs become empty strings instead of null.
                    val orid = b.imageUrl() ?: ""
                    hhs = BrokerResource(b.id, b.title, b.media?.mediumUrl ?: "", orid)
                } else {
                    hhs = null
                }
            }
            2 -> {
                var store = localStore as FestaRemoteDataSource
                var festa = store.fetchFirstFesta<FestaApiModel>(id, RequestOptions(
                    this,
                    null,
                    1
                ))
                if (festa == null) {
                    hhs = null
                } else {
                    var joinAreas = festa?.joinAreas() ?: ""
                    hhs = FestaSummary(festa.resourceId, festa.title, festa.headImage?.mediumUrl ?: "", festa.category, joinAreas)
                }
            }
            3 -> {
                var locale = BaseDao.getCountryCode(SourceKind.TNA)
                var iso = Currency.DEFAULT.iso
                // Locale.ROOT keeps the uppercase currency code independent of the device locale.
                var uppercase = iso.uppercase(Locale.ROOT)
                // The cast is to a non-null type, so this branch never yields null.
                var tnaItem = tnaApi.fetchItem(id, locale, uppercase, BlockingDispatch(2, 6, null)) as TnaItem
                hhs = TnaSummary(tnaItem.id, tnaItem.title, tnaItem.media?.mediumUrl ?: "",
                    tnaItem.subtitle ?: ""
                )
            }
            4 -> {
                var priceItem = priceStore.fetchPrice(id, RequestOptions(this, null, 2)) as ArticleApiModel?
                if (priceItem == null) {
                    hhs = null
                } else {
                    hhs = ArticleResource(priceItem.id, priceItem.title ?: "",
                        priceItem?.media?.mediumUrl ?: "", priceItem.type,
                        priceItem.description ?: "")
                }
            }
            5 -> {
                var ticketStore = ticketStore
                var code = BaseDao.getCountryCode(SourceKind.TICKET)
                // Ticket lookups expect ':' where the id has '-'.
                var list = listOf(id.replace("-", ":"))
                // Only the first ticket is used, and an empty result gives null.
                var ticket = ticketStore.fetchTickets(list, code).firstOrNull()
                hhs = if (ticket != null) {
                    TicketInfo(ticket.goodsKey, ticket.goodsName, ticket.thumbnail, ticket.placeName)
                } else {
                    null
                }
            }
            else -> {
                // An unexpected ordinal calls fail, and null is returned if that call returns.
                Assertions2.fail()
                hhs = null
            }
        }
        return hhs
    }
}

typealias ReviewRepository3 = ReviewRemoteDataSource

/** The signed-in user's review of the resource (GetMyReview), as the review model; [guid] names the review asked for. */
suspend fun ReviewRemoteDataSource.fetchMyReview(target: ReviewTarget, resourceId: String, guid: String): ReviewResponse2? =
    api.getMyReview(GraphQLQuery.createRequest(GraphQlQueries.getMyReviewQuery, GetMyReviewVariables(target.value, resourceId)))
        .get().getMyReview?.takeIf { it.id == guid }
        ?.let { ReviewResponse2(it.id, it.resourceType, it.resourceId, it.rating, it.comment, it.media, it.visitDate, it.recentTrip, it.blinded, it.purchaseInfo) }

/** The review channel: the app's review stream (binding 74), which ScheduleOwner tracks (ScheduleEventHandler 0). */
typealias ReviewChannel = LocationConfig

suspend fun LocationConfig.submit(event: Any?) = emit(event)

/** A written review on the review channel. */
typealias ReviewCarrier = ReviewSuccess

/** An edited review on the review channel ([guid] is the reviewed resource's id). */
fun ReviewLookup(guid: String, reviewId: String): ReviewEvent = ReviewFailure(reviewId)

/** The user engagement store, which counts the user's reviews and keeps their ratings. */
typealias DelayHolder = AppStateStore

val AppStateStore.delayer: androidx.datastore.core.DataStore<com.bridero.kint5.model.engagement.UserEngagement> get() = store

suspend fun androidx.datastore.core.DataStore<com.bridero.kint5.model.engagement.UserEngagement>.delay(spec: DelaySpec) = update(spec)

/** The review's rating as fetchReview reads it. */
val ReviewResponse2.sortOrder: Int? get() = rating

/** The engagement update of a written review (kind 3): one more review, and its [rating] kept. */
class DelaySpec(private val rating: Int, private val kind: Int, completion: Any?) :
    suspend (com.bridero.kint5.model.engagement.UserEngagement) -> com.bridero.kint5.model.engagement.UserEngagement {
    override suspend fun invoke(value: com.bridero.kint5.model.engagement.UserEngagement) =
        value.copy(reviewCount = value.reviewCount + 1, ratings = value.ratings + rating)
}
