/*
 * Search result item for a TNA product, with a Compose state that holds whether it has been
 * scraped.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.bridero.kint5.model.product.TnaProductPrice

data class TnaSearchResult(
    override val id: String,
    override val type: ReviewDraft = ReviewDraft.TNA,
    override val title: String,
    val subtitle: String?,
    val image: Media?,
    val price: TnaProductPrice?,
    val badge: MutableValue?,
    val category: String?,
    val representativeGeotagName: String?,
    val currency: String,
    val reviewsCount: Int,
    val reviewsRating: Float,
    val initialScraped: Boolean
) : ComposeHelperBase(), SearchResultItem {
    /**
     * Declared in the body, so data class equality and copy ignore it; a copy starts again from
     * initialScraped.
     */
    val scrapedState = mutableStateOf(initialScraped)

    override fun setScraped(scraped: Boolean) {
        scrapedState.value = scraped
    }
}
