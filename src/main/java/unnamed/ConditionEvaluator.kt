package unnamed

/** Binding 92: the scrap store with the four condition filters (bindings 93 to 96), in A, B, C, D order. */
class ConditionEvaluator(
    @JvmField val scrapStore: ScrapStore,
    @JvmField val combiner: FilterCombiner,
    @JvmField val filters: List<*>,
)
