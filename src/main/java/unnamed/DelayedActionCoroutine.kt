/*
 * A resumable coroutine body that builds a flow from a MeasureSource for event and collects it
 * into a MeasureOnly collector holding animationSpec. It returns Unit when collection ends, or the
 * suspended marker while it waits.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class DelayedActionCoroutine(
    val event: MeasureTarget,
    val animationSpec: MutableState<Boolean>,
    completion: TaskContinuation,
    val kind: Int,
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    /**
     * Each invoke builds a fresh copy with state 0, so the stored arguments are reused while the
     * run starts over.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation =
        DelayedActionCoroutine(event, animationSpec, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as TaskContinuation) as DelayedActionCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (this.state != 0) {
            if (this.state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(obj)
        } else {
            ResultChecks.throwOnFailure(obj)
            // Kinds 0, 1 and 2 observe the source in modes 2, 3 and 6
            val sourceKind = if (kind == 0) 2 else if (kind == 1) 3 else 6
            val source = FlowUtils.asFlow(androidx.compose.runtime.d.j(MeasureSource(event, sourceKind)))
            // Set before collecting, so that resuming after a suspension takes the state 1 branch
            // and only checks the result.
            this.state = 1
            if (FlowUtils.collect(source, MeasureOnly(animationSpec, null, kind), this) === suspended
            ) {
                return suspended
            }
        }
        return Unit
    }
}
