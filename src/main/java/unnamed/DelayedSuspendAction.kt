/*
 * Runs one scroll step of the map drag controller as a resumable coroutine body. Kind 0 scrolls by
 * delta with user-input priority, kind 1 flings with delta, and any other kind drags by a packed
 * offset passed as the invoke argument. Each invoke builds a new instance that carries the right
 * delta and then runs its invokeSuspend. label records whether the body has started, so a resume
 * after suspension goes straight to the result check.
 */
package unnamed

/**
 * Coroutine body whose [kind] selects the call it makes on the controller's scroll logic.
 */
class DelayedSuspendAction(
    val controller: MapDragController,
    var delta: Long,
    continuation: TaskContinuation,
    val kind: Int,
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started, and 1 means the scroll call was made so the next invokeSuspend is a
     * resume. Any other value makes invokeSuspend call Checks.fail.
     */
    var label = 0

    /**
     * Builds a kind 2 action with delta 0; create and invoke then replace delta with the packed
     * offset.
     */
    constructor(controller: MapDragController, continuation: TaskContinuation) : this(controller, 0L, continuation, 2)

    /**
     * Kinds 0 and 1 copy this instance's delta and ignore value. Other kinds take delta from
     * value, which must be a PackedOffset.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (kind) {
            0 -> return DelayedSuspendAction(controller, delta, completion, 0)
            1 -> return DelayedSuspendAction(controller, delta, completion, 1)
            else -> {
                val action = DelayedSuspendAction(controller, completion)
                action.delta = (value as PackedOffset).packedValue
                return action
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> return (create(scope as LaunchScope?, completion as TaskContinuation) as DelayedSuspendAction).invokeSuspend(Unit)
            1 -> return (create(scope as LaunchScope?, completion as TaskContinuation) as DelayedSuspendAction).invokeSuspend(Unit)
            else -> {
                // In this branch the first argument is the packed offset itself, not a scope, and
                // the new instance is built directly instead of through create.
                val packed = (scope as PackedOffset).packedValue
                val action = DelayedSuspendAction(controller, completion as TaskContinuation)
                action.delta = packed
                return action.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val mapDragController = this.controller
        var output: Any? = null
        when (kind) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollLogic = mapDragController.scrollLogic
                    val priority = ScrollPriority.UserInput
                    val block = ScrollBlock(delta, null, 0)
                    // label is set before the call. If scroll suspends and the body is resumed
                    // later, the state 1 path only rethrows a failed result and then returns Unit.
                    label = 1
                    // A suspended marker is passed up unchanged; a direct return falls through to
                    // Unit.
                    if (scrollLogic.scroll(priority, block, this) == suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollLogic = mapDragController.scrollLogic
                    val offset = delta
                    label = 1
                    if (scrollLogic.fling(offset, true, this) == suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = result
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val offset = delta
                    val scrollLogic = mapDragController.scrollLogic
                    label = 1
                    // Unlike kinds 0 and 1, this kind returns the drag result as it is, both on a
                    // direct return and, through the state 1 path, on resume.
                    outcome = ScrollGestures.drag(scrollLogic, offset, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
