/*
 * Holds one festa search hit and keeps its scraped flag in Compose state, so setScraped changes
 * what composables reading scrapedState show.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class FestaSearchResult(
    override val id: String,
    override val type: SearchCategory = SearchCategory.FESTA,
    override val title: String,
    val subtitle: String,
    val image: Media?,
    val category: String,
    val areasName: String?,
    val geoLocation: Location2?,
    val festaScheduleDate: FestaScheduleDate,
    val commentsCount: Int,
    val scrapsCount: Int,
    val initialScraped: Boolean,
) : SearchResultBase(), SearchResultItem {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts again from
     * initialScraped.
     */
    val scrapedState: MutableState<Boolean> = mutableStateOf(initialScraped)
    override fun setScraped(value: Boolean) {
        scrapedState.value = value
    }
}
