/*
 * Launches an ActivityStateTask for the location access request screen from inside a coroutine
 * body. invoke builds a fresh copy through create, and invokeSuspend starts the task in the
 * captured scope with the activity and the two ValueStates. The body never suspends and returns
 * Unit at once.
 */
package unnamed

import com.bridero.kint5.feature.location.LocationAccessRequestActivity

// Several coroutine bodies share this class; kind selects the body that runs.
class SuspendLambdaTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The only constructor sets kind to 4, so the else branches below are the only ones that run.
     */
    val kind: Int
    val scope: Any?
    var first: Any?
    val second: Any?
    val third: Any?

    constructor(scope: TaskScope, activity: LocationAccessRequestActivity, second: ValueState, third: ValueState, continuation: CoroutineContinuation?) : super(2, continuation) {
        this.kind = 4
        this.scope = scope
        this.first = activity
        this.second = second
        this.third = third
    }

    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        when (kind) {
            else -> return SuspendLambdaTask(scope as TaskScope, first as LocationAccessRequestActivity, second as ValueState, third as ValueState, continuation)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as SuspendLambdaTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            else -> {
                // launchTask's result is not awaited, and body 13 of ActivityStateTask receives a
                // null fourth argument.
                TaskOwner.launchTask(scope as TaskScope, ActivityStateTask(first as LocationAccessRequestActivity, second as ValueState, third as ValueState, null, 13))
            }
        }
        return Unit
    }
}
