/*
 * Wraps one suspending call on an ActionOwner. It runs performPrimaryAction when variant is 0 and
 * performSecondaryAction otherwise. invoke creates a fresh instance with the same receiver and
 * variant, bound to the completion, and runs that instance's invokeSuspend(Unit). label moves from
 * 0 to 1 before the call, so a resume after suspension only checks the result and returns Unit. A
 * resume with any other label is reported as an illegal state and returns null.
 */
package unnamed

class SuspendActionLambda(
    val receiver: ActionOwner,
    resumeCallback: ResumableCallback?,
    val variant: Int,
) : SuspendBlock(2, resumeCallback), (TaskScope, ResumableCallback) -> Any? {

    /**
     * The scope value is not kept; the new instance copies only the receiver and variant. Both
     * branches build an equivalent instance.
     */
    override fun create(value: Any?, completion: ResumableCallback): ResumableCallback {
        return when (variant) {
            0 -> SuspendActionLambda(receiver, completion, 0)
            else -> SuspendActionLambda(receiver, completion, 1)
        }
    }

    override fun invoke(scope: TaskScope, completion: ResumableCallback): Any? {
        return when (variant) {
            0 -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Unit)
        }
    }

    var label = 0

    /**
     * Every resume first runs the result through throwIfFailed, so a failed result is thrown
     * instead of being treated as a completion.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val funcResult = result

        return when (variant) {
            0 -> {
                val iSuspendedResult = SuspendSignal.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(funcResult)
                        label = 1

                        // If the action suspends, the marker is returned and the later resume
                        // enters the label 1 branch. Otherwise the call finishes at once with
                        // Unit.
                        if (ActionOwner.performPrimaryAction(receiver, this) === iSuspendedResult) {
                            return iSuspendedResult
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailed(funcResult)
                    }

                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }

            else -> {
                val iSuspendedResult = SuspendSignal.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(funcResult)
                        label = 1

                        if (ActionOwner.performSecondaryAction(receiver, this) === iSuspendedResult) {
                            return iSuspendedResult
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailed(funcResult)
                    }

                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
        }

    }
}
