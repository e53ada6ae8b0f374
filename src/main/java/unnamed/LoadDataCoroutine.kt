/*
 * Reads the data store's flow in one of two ways picked by mode: mode 0 keeps the cached value
 * updated, any other mode returns one element.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(val owner: CachedDataStore, val mode: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val b = owner.dataStore.data
        if (this.mode == 0) {
            val a = owner.cachedValue
            // Keeps the cached reference updated with every emitted value
            b.collect(ReferenceUpdater(a, 2))
        } else {
            return AppUtils.awaitFirstElement(b)
        }
        // Only mode 0 reaches this, once collection ends.
        return Unit
    }
}
