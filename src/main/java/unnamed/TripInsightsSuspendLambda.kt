/*
 * Runs one of two suspending jobs for a CategoryController, chosen by kind. Kind 0 loads counts,
 * stores them, and then publishes the categories that have entries. Any other kind syncs the
 * repository's store.
 */
package unnamed

import kotlin.Unit

class TripInsightsSuspendLambda(val owner: CategoryController, val kind: Int) : suspend (Any?) -> Unit {
    /**
     * The completion argument is dropped, so only the owner and kind are kept.
     */
    constructor(owner: CategoryController, completion: Any?, kind: Int) : this(owner, kind)

    override suspend fun invoke(scope: Any?): Unit {
        when (kind) {
            0 -> {
                val result = owner.repository.delegate.loadCounts()
                owner.counts.value = result
                val events = owner.events
                // Only categories that have at least one entry are published
                val types = buildList {
                    if (result.info > 0) add(CategoryEvent.INFO)
                    if (result.trips > 0) add(CategoryEvent.TRIPS)
                    if (result.reservation > 0) add(CategoryEvent.RESERVATION)
                    if (result.activity > 0) add(CategoryEvent.ACTIVITY)
                }
                events.value = types
            }

            else -> {
                owner.repository.delegate.store.sync()
            }
        }
    }
}
