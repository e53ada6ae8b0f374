/*
 * Collects the flow into a ReferenceCollector holding proc, emitter and a reference cell set to
 * ErrorReporter.UNSET.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun FlowLike.collectWith(proc: ValueTransform, emitter: FlowEmitter) {
    val makeRef = Ref.ObjectRef<Any>()
    makeRef.element = ErrorReporter.UNSET

    val result = ReferenceCollector(makeRef, proc, emitter)
    collect(result)
}
