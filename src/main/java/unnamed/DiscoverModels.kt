package unnamed

import androidx.compose.runtime.MutableState

// The names the first commit's section, search-result and product-section models (ListSection.kt,
// ListSectionSource.kt, ArticleSearchResult.kt, ProductMappingSuspend.java) are written against and that exist
// nowhere in src/main/java, written from those files' lines: only the members they call or override.

/** A list section as a screen holds it: its state, id, keywords and layout's type name (ListSection). */
interface SectionEntry {
    fun stateHolder(): MutableValueState
    fun id(): String
    fun keywordList(): Keywords
    fun typeName(): String
}

/** A section's keywords. */
class Keywords(@JvmField val values: List<String>)

/** A home section's type (ActionDispatcher3 1/3 name POPULAR_POIS and POPULAR_TNAS). */
enum class SectionType { HIGHLIGHT_CAROUSEL, POPULAR_POIS, POPULAR_TNAS }

/** A section's load state; each starts INITIAL. */
enum class SectionStatus { INITIAL }

/** A list of sections: the ones at hand, and the stream of them (ListSectionSource). */
interface ListSource {
    fun getSections(): List<SectionItem>?
    suspend fun collect(collector: SectionCollector<SectionItem>?)
}

/** Where a list source's sections come from. */
interface ListProviderProvider {
    fun getItems(): List<SectionItem>?
    suspend fun subscribe(collector: SectionCollector<SectionItem>)
}

/** Maps a section as it is collected. */
fun interface SectionMapper {
    fun map(item: SectionItem): SectionItem
}

/** Receives sections. */
fun interface SectionCollector<T> {
    suspend fun emit(value: T)
}

/** Hands each collected section, mapped, on to [collector]. */
class MappingCollector(private val collector: SectionCollector<SectionItem>?, private val mapper: SectionMapper) : SectionCollector<SectionItem> {
    override suspend fun emit(value: SectionItem) {
        collector?.emit(mapper.map(value))
    }
}

/** A search result: its title and type (ArticleSearchResult). */
abstract class SearchResult {
    abstract fun titleText(): String?
    abstract fun resultType(): ResultType
}

/** A result that can be scrapped, by id. */
interface ScrapTarget {
    fun setScraped(scraped: Boolean)
    fun getId(): String
}

/** A search result's type. */
enum class ResultType { ARTICLE }

/** A result's image. */
data class ImageInfo(@JvmField val url: String?)

/** Compose state under the search result's names. */
typealias StateHolder = MutableState<Any?>
typealias StateCell = MutableState<Any?>
fun StateCell.setValue(value: Any?) { this.value = value }

/** The hash steps of a generated hashCode: (acc + hash(value)) * multiplier. */
fun InlineHelpers.hashStep(acc: Int, multiplier: Int, value: Any?): Int = (acc + (value?.hashCode() ?: 0)) * multiplier

object IntHashing {
    @JvmStatic fun combine(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier
}

/** A product section's broker (ProductMappingSuspend's broker items): a restaurant or an attraction. */
class ProductBroker(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val type: BrokerType,
    @JvmField val media: TnaItem.Media?,
)

enum class BrokerType { RESTAURANT, ATTRACTION }

/** A popular product as the product section shows it: id, 1-based position, name, image, price and tag. */
class PopularTnaUiModel(@JvmField val id: String, @JvmField val position: Int, @JvmField val name: String, @JvmField val imageUrl: String, @JvmField val price: Any?, @JvmField val tag: Any?) {
    companion object
}

/** A broker as the product section shows it: id, 1-based position, name, description, category and image. */
class BrokerUiModel(@JvmField val id: String, @JvmField val position: Int, @JvmField val name: String, @JvmField val description: String, @JvmField val category: SearchCategory, @JvmField val media: TnaItem.Media?) {
    companion object
}

/** The product section: its items' values, titles, popular products, the page's brokers and whether more are. */
class ProductSectionState(@JvmField val items: List<Any?>, @JvmField val titles: List<Any?>, @JvmField val products: List<PopularTnaUiModel>, @JvmField val brokers: List<BrokerUiModel>, @JvmField val hasMore: Boolean)
