/*
 * Turns incoming counts into at most one SyncState.START downstream. The first count above zero
 * sets the shared flag and emits. Zero, negative values and everything after the flag is set are
 * dropped.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class OnceEmitter(private val emitterRef: Ref.BooleanRef, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    suspend fun emitCount(count: Int) {
        if (count <= 0) {
            return
        }
        if (emitterRef.element) {
            return
        }
        emitterRef.element = true
        downstream.emit(SyncState.START)
    }

    override suspend fun emit(value: Any?) {
        // A non-Number value fails the cast. toInt truncates fractions, so 0.5 becomes 0 and is
        // ignored.
        emitCount((value as Number).toInt())
    }
}
