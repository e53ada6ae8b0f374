/*
 * A suspending two-argument lambda that, given a CoroutineScope, builds a flow from factory. It
 * collects that flow with a JobAwareCollector holding a fresh ref, the scope and block. invoke
 * makes a copy bound to its argument through create and starts it. invokeSuspend is a two-label
 * state machine.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ScopeCollectLambda(
    @JvmField val factory: Function0<Any?>,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var state = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        ScopeCollectLambda(factory, block, completion).also { copy ->
            copy.scope = value
        }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as ScopeCollectLambda).invokeSuspend(
            Unit
        )

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = state
        if (label != 0) {
            // Any label other than 0 or 1 is rejected and yields null.
            if (label != 1) {
                Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After a resumed collection only a failed result is rethrown. Nothing else runs.
            ComposeHelpers2.throwIfFailed(result)
        } else {
            ComposeHelpers2.throwIfFailed(result)
            val coroutineScope = scope as CoroutineScope
            val ref = Ref.ObjectRef<Any?>()
            val flow = androidx.compose.runtime.d.j(factory)
            val collector = JobAwareCollector(ref, coroutineScope, block)
            // state is set to 1 before collecting, so a resume after suspension finishes instead
            // of collecting again.
            state = 1
            if (flow.b(collector, this) == suspended) return suspended
        }
        return Unit
    }
}
