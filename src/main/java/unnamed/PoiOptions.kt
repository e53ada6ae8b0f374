package unnamed

/** A POI category: restaurants, then attractions (screens rely on this order). value is the GraphQL PoiType. */
enum class CategoryType(val value: String) {
    RESTAURANT("RESTAURANT"),
    ATTRACTION("ATTRACTION"),
}

/** The order of a POI list. value is the GraphQL PoiSort. */
enum class PoiSort(val value: String) {
    RECOMMENDED("RECOMMENDED"),
}

typealias PoiTypeOption = CategoryType
typealias SortOption = PoiSort
