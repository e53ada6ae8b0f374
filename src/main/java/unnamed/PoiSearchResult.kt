/*
 * Holds one place search result. The scraped flag also lives in snapshot state seeded from
 * initialScraped, so setInitialScraped changes what observers read while the constructor property,
 * and with it data-class equality, stays unchanged.
 */
package unnamed

import java.time.LocalTime

data class PoiSearchResult(
    override val id: String,
    override val type: ReviewDraft,
    override val title: String,
    val subtitle: String?,
    val image: Media?,
    val categoriesName: String?,
    val areasName: String?,
    val reviewsRating: Float,
    val reviewsCount: Int,
    val scrapsCount: Int,
    val geoLocation: Location2?,
    val businessStatus: BusinessStatus?,
    val localTime: LocalTime,
    val isPermanentlyClosed: Boolean,
    val initialScraped: Boolean,
) : PoiSearchResultBase(), SearchResultItem {
    val initialScrapedState = androidx.compose.runtime.d.h(initialScraped)

    override fun setInitialScraped(value: Boolean) {
        (initialScrapedState as SnapshotStateValue).setValue(value)
    }
}
