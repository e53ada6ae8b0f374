/*
 * Base for flows that deliver their values through a channel and can merge buffering and context
 * settings from later operators. collect runs a CollectorBlock inside coroutineScope. produceIn
 * builds a Channel from the stored capacity and overflow policy, wraps it in a ChannelHolder on
 * the scope's merged context, and starts the producer with a SuspendBlock. fuse folds another
 * operator's context, capacity and overflow into this one's, and creates a new instance through
 * withContextAndCapacity only when a setting actually changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
abstract class ChannelFlow(
    val context: CoroutineContext,
    val capacity: Int,
    val onBufferOverflow: BufferOverflow
) : FusibleFlow<Any?> {
    abstract fun withContextAndCapacity(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow

    open fun getDebugName(): String? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope(CollectorBlock(collector, this, null, 12))
    }

    abstract suspend fun produceInto(scope: ChannelHolder)

    open fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?> {
        // A capacity of -3 becomes -2 before the channel is built, so the channel never receives
        // -3; every other value passes through unchanged.
        val capacity = if (this.capacity == -3) -2 else this.capacity
        val block = SuspendBlock(this, null, 22)
        val channel = Channel<Any?>(capacity, onBufferOverflow)
        // The producer is started with CoroutineStart.ATOMIC, so it begins running even if the
        // scope is cancelled before it is dispatched.
        return ChannelHolder(scope.newCoroutineContext(this.context), channel)
            .also { it.launchProducer(CoroutineStart.ATOMIC, it, block) }
    }

    final override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // The incoming context is on the left, so on a key conflict the element from this flow's
        // own context wins.
        val merged = context + this.context
        // Under SUSPEND the two buffers add up, so capacities 4 and 6 give 10; a sum that
        // overflows is clamped to Int.MAX_VALUE. Any other overflow policy replaces both the
        // capacity and the policy with the incoming ones.
        val (newCapacity, newOverflow) = if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // -3 and -2 are the optional/buffered capacity markers; otherwise the buffers add up
            val mergedCapacity = when {
                this.capacity == -3 -> capacity
                capacity == -3 -> this.capacity
                this.capacity == -2 -> capacity
                capacity == -2 -> this.capacity
                else -> (this.capacity + capacity).let { if (it < 0) Int.MAX_VALUE else it }
            }
            Pair(mergedCapacity, this.onBufferOverflow)
        } else {
            Pair(capacity, onBufferOverflow)
        }
        // When nothing changes, the same instance is returned and no equal copy is allocated.
        return if (merged == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            this
        } else {
            withContextAndCapacity(merged, newCapacity, newOverflow)
        }
    }

    /**
     * Only non-default settings are listed, so capacity 64 with an empty context and SUSPEND
     * prints as Name[capacity=64].
     */
    override fun toString(): String {
        val list = ArrayList<String>(4)
        getDebugName()?.let { list.add(it) }
        if (context != EmptyCoroutineContext) list.add("context=$context")
        if (capacity != -3) list.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) list.add("onBufferOverflow=$onBufferOverflow")
        return javaClass.simpleName + '[' + list.joinToString(", ") + ']'
    }

    open fun getUpstreamFlow(): Flow<Any?>? = null

}
