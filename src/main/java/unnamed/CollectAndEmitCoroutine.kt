/*
 * Runs as a flow operator's suspend body. label records where to resume: 0 on first entry, 1 after
 * the null emission suspended, and 2 after upstream collection suspended. The Ref cell created in
 * state 0 is shared with ElementCollector, together with the handler.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Emits null first, then collects the upstream flow into the same collector
class CollectAndEmitCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Keeps the Ref cell alive across the suspension at the null emission. The cell starts holding
     * null.
     */
    var lastValue: Ref.ObjectRef<Any?>? = null
    var label: Int = 0
    var collector: Any? = null
    val upstream: UpstreamFlow
    val handler: EmitHandler

    constructor(upstream: UpstreamFlow, handler: EmitHandler, completion: Continuation<*>) : super(2, completion) {
        this.upstream = upstream
        this.handler = handler
    }

    /**
     * Each call builds a fresh instance with the same upstream and handler, and stores the
     * downstream collector for state 0 to read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val coroutine = CollectAndEmitCoroutine(upstream, handler, completion)
        coroutine.collector = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ValueCollector, p2 as Continuation<*>) as CollectAndEmitCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val previous: Ref.ObjectRef<Any?>?
        val downstream: ValueCollector
        when (label) {
            0 -> {
                fj4.w(result)
                downstream = collector as ValueCollector
                val created = Ref.ObjectRef<Any?>()
                created.element = null
                previous = created
                collector = downstream
                lastValue = created
                label = 1
                if (downstream.emit(null, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                previous = lastValue
                downstream = collector as ValueCollector
                fj4.w(result)
            }

            2 -> {
                fj4.w(result)
                return Unit
            }

            else -> {
                ThrowHelpers.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val l = ElementCollector(previous, handler, downstream)
        // Cleared before collecting, because state 2 is all that is left and it reads neither
        // field.
        collector = null
        lastValue = null
        label = 2
        if (upstream.collect(l, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
