/*
 * Pairs componentCallbacks and lifecycleObserver with data-class equality and copying.
 */
package unnamed

data class MapTagData(
    val componentCallbacks: uk,
    val lifecycleObserver: sx4,
)
