/*
 * Emits into the given collector in one of five ways: running a FlowBlock in a child coroutine
 * scope, emitting array elements in order, collecting a ReadOnlyState's delegate through
 * CollectorWrapper, running a suspend block behind a ContextCheckedCollector, or passing an array
 * of FlowLike sources to SharedUtil.runInScope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

// Flow implementation selected by `mode`; `arg` holds what that mode collects from.
internal class SuspendingFlowAdapter(
    private val arg: Any,
    private val mode: Int,
) : FlowLike {
    override suspend fun run(collector: FlowCollector<Any?>) {
        // If arg's runtime type does not suit the mode, the cast throws ClassCastException. Any
        // mode other than 0 to 3 takes the last branch.
        when (mode) {
            0 -> coroutineScope(FlowBlockCollectLambda(arg as FlowBlock, collector, null, 1))
            1 -> {
                val elements = arg as Array<*>
                for (element in elements) {
                    collector.emit(element)
                }
            }
            2 -> {
                val callableRef = arg as ReadOnlyState<*>
                val wrapper = CollectorWrapper(collector, 29)
                callableRef.delegate.collect(wrapper)
            }
            3 -> {
                val checkedCollector = ContextCheckedCollector(collector, coroutineContext)
                try {
                    (arg as suspend FlowCollector<Any?>.() -> Unit).invoke(checkedCollector)
                } finally {
                    // Runs in finally, so the collector is released even when the block throws or
                    // is cancelled.
                    checkedCollector.releaseIntercepted()
                }
            }
            else -> {
                // The same array is given both to FlowLikeWrapper and directly to runInScope.
                val others = arg as Array<FlowLike>
                val combineBlock = FlowLikeWrapper(others, 8)
                SharedUtil.runInScope(collector, CombineTransform(3, 2, null), combineBlock, others)
            }
        }
    }
}
