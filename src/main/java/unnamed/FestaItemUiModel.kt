/*
 * Holds a festa item for display, with its type fixed to FESTA and scrapping always allowed. The
 * scrap flag lives in Compose mutable state, so reading isScrapped during composition redraws when
 * it changes, while every other field is fixed at construction. equals, hashCode and toString all
 * leave the scrap flag out, so two models that differ only in isScrapped compare equal and hash
 * alike.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng

class FestaItemUiModel(
    override val id: String, //festaId
    override val title: String,
    val subtitle: String,
    override val imageUrl: String?,
    val categoriesName: String?,
    override val location: LatLng,
    val areasName: String?,
    val period: String?,
    val isEnded: Boolean,
    val commentsCount: Int,
    val scrapsCount: Int,
) : ItemUiModel() {
    override val type: ItemType = ItemType.FESTA
    override val canScrap = true

    /**
     * Starts false on every new instance, even one built from data equal to a scrapped model.
     */
    private val scrapState = mutableStateOf(false)

    override var isScrapped: Boolean
        get() = scrapState.value
        set(value) {
            scrapState.value = value
        }

    // The scrap state is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FestaItemUiModel) return false
        return id == other.id && title == other.title && subtitle == other.subtitle &&
            imageUrl == other.imageUrl && categoriesName == other.categoriesName &&
            location == other.location && type == other.type && canScrap == other.canScrap &&
            areasName == other.areasName && period == other.period && isEnded == other.isEnded &&
            commentsCount == other.commentsCount && scrapsCount == other.scrapsCount
    }

    /**
     * Combines the same fields that equals compares, so equal models give equal hashes; a null
     * field adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (categoriesName?.hashCode() ?: 0)
        result = 31 * result + location.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + canScrap.hashCode()
        result = 31 * result + (areasName?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + isEnded.hashCode()
        result = 31 * result + commentsCount.hashCode()
        result = 31 * result + scrapsCount.hashCode()
        return result
    }

    /**
     * Omits isScrapped, in line with equals and hashCode.
     */
    override fun toString(): String =
        "FestaItemUiModel(id=$id, title=$title, subtitle=$subtitle, imageUrl=$imageUrl, " +
            "categoriesName=$categoriesName, location=$location, type=$type, canScrap=$canScrap, " +
            "areasName=$areasName, period=$period, isEnded=$isEnded, commentsCount=$commentsCount, " +
            "scrapsCount=$scrapsCount)"

    companion object {
        /**
         * Exposes TAG as a static field to Java callers, not through a companion getter.
         */
        @JvmField
        val TAG = LogTag("Md")
    }
}
