package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref

// Pairs each upstream element with a running index taken from `index`,
// which is post-incremented per emit.
internal class IndexingCollector(
    private val downstream: FlowCollector<IndexedValue<Any?>>,
    private val index: Ref.IntRef,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val current = index.element
        // The counter advances before the check. Index Int.MAX_VALUE is the last one emitted; the
        // next one wraps negative and throws.
        index.element = current + 1
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        val indexed = IndexedValue(current, value)
        downstream.emit(indexed)
    }
}
