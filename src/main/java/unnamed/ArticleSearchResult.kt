/*
 * Holds one article hit from a search and serves its id, title and type through the SearchResult
 * and ScrapTarget contracts. The scraped flag lives in a Compose mutable state seeded from
 * initialScraped, so composition that reads it is invalidated when setScraped writes a new value.
 * Equality, hashing and the string form use only the constructor values, never the live state.
 */
package unnamed

class ArticleSearchResult(
    @JvmField val articleId: String,
    @JvmField val type: ResultType,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val image: ImageInfo?,
    @JvmField val scrapsCount: Int,
    @JvmField val readableTimestamp: String?,
    @JvmField val initialScraped: Boolean,
) : SearchResult(), ScrapTarget {

    @JvmField
    val scrapedState: StateHolder = androidx.compose.runtime.mutableStateOf(initialScraped)

    /**
     * Writes only the observable state; initialScraped stays as constructed, so equals and
     * hashCode do not change after this call.
     */
    override fun setScraped(scraped: Boolean) {
        (scrapedState as StateCell).setValue(scraped)
    }

    override fun titleText(): String? {
        return title
    }

    override fun resultType(): ResultType {
        return type
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ArticleSearchResult) {
                // Type is compared by reference, and two results that differ only in their current
                // scraped state still compare equal.
                if (articleId == other.articleId && type === other.type && title == other.title &&
                    subtitle == other.subtitle && image == other.image && scrapsCount == other.scrapsCount &&
                    readableTimestamp == other.readableTimestamp && initialScraped == other.initialScraped
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun getId(): String {
        return articleId
    }

    override fun hashCode(): Int {
        // Fields are mixed in constructor order: each inline step adds a nullable field's hash, or
        // 0 when it is null, then multiplies by 31, and initialScraped is added last with no
        // multiply.
        val idHash = articleId.hashCode() * 31
        val withTitle = InlineHelpers.hashStep((type.hashCode() + idHash) * 31, 31, title)
        val subtitle = this.subtitle
        val withSubtitle = (withTitle + (subtitle?.hashCode() ?: 0)) * 31
        val image = this.image
        val withImage = (withSubtitle + (image?.hashCode() ?: 0)) * 31
        val withTimestamp = InlineHelpers.hashStep(IntHashing.combine(scrapsCount, withImage, 31), 31, readableTimestamp)
        return initialScraped.hashCode() + withTimestamp
    }

    override fun toString(): String {
        val builder = StringBuilder("ArticleSearchResult(id=")
        builder.append(articleId)
        builder.append(", type=")
        builder.append(type)
        builder.append(", title=")
        StringBuilders.appendPair(builder, title, ", subtitle=", subtitle, ", image=")
        return builder.append(image).append(", scrapsCount=").append(scrapsCount).append(", readableTimestamp=")
            .append(readableTimestamp).append(", initialScraped=").append(initialScraped).append(")").toString()
    }
}
