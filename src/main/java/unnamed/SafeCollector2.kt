/*
 * Runs an action against a wrapped form of the downstream collector and then releases that
 * wrapper. When the downstream is also a SafeCollector2, its own action runs next. emit forwards
 * values straight to the downstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector2<T>(
    private val downstream: FlowCollector<T>,
    private val action: SuspendBlock2,
) : FlowCollector<T> {
    suspend fun collectSafely() {
        val safeCollector = m57(downstream, coroutineContext)
        try {
            action(safeCollector)
        } finally {
            // Runs even when the action throws.
            safeCollector.releaseIntercepted()
        }
        // A downstream of the same kind runs its own action afterwards
        if (downstream is SafeCollector2<*>) {
            downstream.collectSafely()
        }
    }

    override suspend fun emit(value: T) = downstream.emit(value)
}
