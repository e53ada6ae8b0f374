/*
 * Runs a suspending three-argument action on a target with an Offset built from a pointer change's
 * uptime offset, packaged as a two-argument suspend lambda that is recreated for each call.
 */
package unnamed

class DelayedSuspendLambda(
    val action: TriFunction,
    val target: PointerAware,
    val config: PointerInputChange,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the action starts, 1 once it has been started; any other value is an
     * error.
     */
    var state: Int = 0

    /**
     * Every variant builds a fresh copy with the same fields and the new completion; the value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0 -> DelayedSuspendLambda(action, target, config, completion, 0)
            1 -> DelayedSuspendLambda(action, target, config, completion, 1)
            else -> DelayedSuspendLambda(action, target, config, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        return (create(scope, continuation) as DelayedSuspendLambda).invokeSuspend(Unit)
    }

    // State 0 starts the action, state 1 resumes after it suspended.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val timeOffset = config.uptimeOffset
                val offset = Offset(timeOffset)
                // Set before calling the action so that a suspended action resumes into branch 1.
                state = 1
                if (action.invoke(target, offset, this) == suspended) return suspended
            }

            1 -> {
                ResultKt.throwOnFailure(result)
            }

            else -> {
                CoroutineErrors.call("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
