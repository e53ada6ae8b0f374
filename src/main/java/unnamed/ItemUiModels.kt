package unnamed

/**
 * What the screens' list and map items share (FestaItemUiModel extends it; its body exists nowhere in the tree):
 * the members its subclass overrides.
 */
abstract class ItemUiModel {
    abstract val id: String
    abstract val title: String
    abstract val imageUrl: String?
    abstract val location: Any?
    abstract val type: ItemType
    abstract val canScrap: Boolean
    abstract var isScrapped: Boolean

    /** As the scrap sync refreshes it (StateSyncLambda 0): its key, the id; its state, the scrapped flag. */
    fun getKey(): String = id
    fun updateState(scrapped: Boolean) { isScrapped = scrapped }

    companion object {
        /** A map's list item (ProductDataSource): the festa, product or place items it loads are list items already. */
        @JvmStatic fun toUiModel(item: Any?): Any? = item
    }
}

/** An item's kind (FestaItemUiModel: FESTA; ProductDataSource: PRODUCT; a POI map's place: POI). */
enum class ItemType { FESTA, PRODUCT, POI }
