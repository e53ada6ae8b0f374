/*
 * Applies a filter to the store. Variant 0 skips a null first and swaps the argument order; the
 * other variants pass both arguments unchanged.
 */
package unnamed

class FilterApplySuspendLambda(
    private val variant: Int,
    private val store: FilterStore,
    private val first: FilterOption?,
    private val second: FilterOption?
) {
    suspend fun invoke() {
        if (variant == 0) {
            first?.let { store.applyFilter(second, it) }
        } else {
            store.applyFilter(first, second)
        }
    }
}
