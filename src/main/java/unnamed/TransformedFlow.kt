package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * A flow built from [upstream] by one operator, chosen by [kind]: 3 is catch, which hands an
 * upstream failure and the collector to [action].
 */
class TransformedFlow<T>(
    private val kind: Int,
    private val upstream: Flow<T>,
    private val action: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            3 -> upstream.catch { action(this, it) }.collect(collector)
            else -> throw IllegalArgumentException("operator $kind")
        }
    }
}
