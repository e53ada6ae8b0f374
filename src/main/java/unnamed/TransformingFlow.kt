/*
 * Routes upstream values through a TransformingCollector, giving every collect call its own Ref
 * that starts at NullSentinel.value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TransformingFlow(
    val upstream: FlowLike,
    val transform: (Any?) -> Any?
) : FlowLike {

    override suspend fun collect(collector: Collector) {
        val objectRef = Ref.ObjectRef<Any?>()
        objectRef.element = NullSentinel.value
        upstream.collect(TransformingCollector(this, objectRef, collector))
    }
}
