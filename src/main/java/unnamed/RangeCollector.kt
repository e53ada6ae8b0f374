/*
 * Collects the range flow of a RangeViewModel as a two-argument suspend block. invoke makes a new
 * instance bound to the same model and runs it. The first run gives a RangeValueCollector three
 * counters starting at zero, then collects.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Suspend block that collects the range flow of [model] with three shared counters.
 */
class RangeCollector(
    val model: RangeViewModel,
    continuation: SuspendContinuation?,
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before collection starts, 1 once collect has been called.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        return RangeCollector(model, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as SuspendContinuation) as RangeCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val ref = Ref.IntRef()
        val ref2 = Ref.IntRef()
        val ref3 = Ref.IntRef()
        val model = this.model
        val flow = model.rangeSource.flow
        val collector = RangeValueCollector(ref, ref2, ref3, model)
        // Set before collect so that a resume after suspension returns Unit rather than collecting
        // again.
        this.label = 1
        if (flow.collect(collector, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
