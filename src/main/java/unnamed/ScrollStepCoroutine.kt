/*
 * A suspend lambda that runs one paging action on a PageScrollState, chosen by loopLabel: 0 moves
 * back one page, 1 moves forward one page, and other labels run a scroll block at default
 * priority. jobState drives the state machine: 0 runs the step, 1 means the suspending call has
 * finished and its result only needs checking, and any other value is an error. invoke builds a
 * fresh instance around the given continuation before running it, so each launch gets its own
 * jobState.
 */
package unnamed

class ScrollStepCoroutine(
    val loopLabel: Int,
    completion: CoroutineContinuation?,
    val owner: PageScrollState
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and is set to 1 just before the suspending call, so a later resume skips
     * straight to the result check.
     */
    var jobState = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // The copy keeps loopLabel and owner but starts with jobState 0.
        return when (loopLabel) {
            0 -> ScrollStepCoroutine(0, completion, owner)
            1 -> ScrollStepCoroutine(1, completion, owner)
            else -> ScrollStepCoroutine(2, completion, owner)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        val completion = p2 as CoroutineContinuation
        return (create(scope, completion) as ScrollStepCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val owner = this.owner
        var outcome: Any? = null
        when (loopLabel) {
            // Scrolls to the previous page, if there is one.
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = jobState
                // On resume with state 1, p1 holds the animation's result. It is checked for
                // failure, then Unit is returned.
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    jobState = 1
                    val defaults = PagerStateDefaults.DEFAULT
                    var step: Any?
                    if (owner.getCurrentPage() - 1 >= 0) {
                        step = PageScrollState.animateToPage(owner, owner.getCurrentPage() - 1, this)
                        if (step !== suspended) {
                            step = Unit
                        }
                    } else {
                        step = Unit
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Scrolls to the next page, if there is one.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = jobState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    jobState = 1
                    val defaults = PagerStateDefaults.DEFAULT
                    var step: Any?
                    if (owner.getCurrentPage() + 1 < owner.getPageCount()) {
                        step = PageScrollState.animateToPage(owner, owner.getCurrentPage() + 1, this)
                        if (step !== suspended) {
                            step = Unit
                        }
                    } else {
                        step = Unit
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = jobState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    jobState = 1
                    val priority = ScrollPriority.Default
                    val block = ScrollBlock(2, 3, null)
                    val step = PageScrollState.scrollWith(owner, priority, block, this)
                    // A result that didn't suspend becomes Unit, so only COROUTINE_SUSPENDED
                    // causes the early return.
                    if ((if (step !== suspended) Unit else step) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
