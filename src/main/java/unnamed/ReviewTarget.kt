package unnamed

import com.bridero.kint5.data.network.model.review.ReviewApiModel

/**
 * What a review is written about: [value] is the resource_type extra and the GraphQL resourceType,
 * [service]/[category] the path of POST /reviews/{service}/{category}/{id}. The order is the one
 * ReviewRepository.fetchProductInfo's ordinals follow (0/1 broker items, 2 festa, 3 TNA, 4 article, 5 ticket).
 */
enum class ReviewTarget(val value: String, val service: String, val category: String) {
    POI("poi", "content", "poi"),
    BROKER("broker", "broker", "broker"),
    FESTA("festa", "content", "festa"),
    TNA("tna", "tna", "tna"),
    ARTICLE("article", "content", "article"),
    TICKET_PRE("ticket_pre", "ticket", "ticket_pre");

    companion object {
        /** The target of a resource_type value, or null for one the form doesn't know. */
        @JvmStatic
        fun parse(value: String?): ReviewTarget? = entries.firstOrNull { it.value == value }

        @JvmStatic
        fun fromString(value: String?): ReviewTarget? = parse(value)
    }
}

/** The review as the server stores it (ReviewResponse.review). */
typealias ReviewResponse2 = ReviewApiModel

/** The reviewed resource's summary the form shows (ArticleResource is one). */
abstract class ResourceResult {
    abstract val title: String
    abstract val imageUrl: String

    /** The text the submit hands on for the resource: its title. */
    open val content: String get() = title
}
