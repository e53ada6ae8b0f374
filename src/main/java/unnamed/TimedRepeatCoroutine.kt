/*
 * Holds four coroutine bodies selected by caseIndex, each using owner and period differently. Case
 * 0 calls owner as a function with its stored Int argument modulo period. Case 1 asks the owner's
 * scroller to scroll to index period. Case 2 animates the owner's scroll state by the distance
 * from its current index to period. Case 3 awaits DeepLinkData.await with period and owner. Cases
 * 1 to 3 are two-step state machines on label: label is set to 1 before the suspending call, so a
 * resume goes straight to returning Unit.
 */
package unnamed

class TimedRepeatCoroutine(
    val owner: Any?,
    val period: Int,
    completion: CoroutineContinuation?,
    val caseIndex: Int
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    // 0번 경우에는 전달받은 값, 나머지 경우에는 진행 단계
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (caseIndex) {
            0 -> {
                val coroutine = TimedRepeatCoroutine(owner as Function1<*, *>, period, completion, 0)
                // For example, invoke(7, cont) with period 5 stores 7 here, and the callback later
                // receives 7 % 5 = 2.
                coroutine.label = (value as Number).toInt()
                coroutine
            }
            1 -> TimedRepeatCoroutine(owner as ScrollableHost, period, completion, 1)
            2 -> TimedRepeatCoroutine(owner as ScrollRequest, period, completion, 2)
            else -> TimedRepeatCoroutine(owner as DelayScope, period, completion, 3)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The first argument is unboxed to Int before create, so a non-number argument
                // throws ClassCastException.
                val intValue = (p1 as Number).toInt()
                (create(intValue, p2 as CoroutineContinuation?) as TimedRepeatCoroutine).invokeSuspend(Unit)
            }
            1 -> (create(p1, p2 as CoroutineContinuation?) as TimedRepeatCoroutine).invokeSuspend(Unit)
            2 -> (create(p1, p2 as CoroutineContinuation?) as TimedRepeatCoroutine).invokeSuspend(Unit)
            else -> (create(p1, p2 as CoroutineContinuation?) as TimedRepeatCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val value = label
                ResultChecks.throwOnFailure(result)
                val callback = owner as Function1<Int, Any?>
                // The remainder keeps the sign of the value, so -3 % 5 is -3; a period of 0 throws
                // ArithmeticException.
                callback.invoke(value % period)
                return Unit
            }
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scroller = (owner as ScrollableHost).scroller
                    // label must be 1 before scrollToIndex, because a suspended call resumes this
                    // same object and the state check above then accepts it.
                    label = 1
                    if (scroller.scrollToIndex(period, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dc = owner as ScrollRequest
                    val scrollState = dc.state
                    val spec = dc.spec
                    label = 1
                    // The distance is period minus the current index: for example, current index 3
                    // and period 10 animate by 7, and a target behind the current index gives a
                    // negative distance.
                    val outcome = ScrollAnimations.animateBy(scrollState, period - scrollState.position.currentIndex(), spec, this)
                    // Any non-suspended outcome counts as finished and is replaced by Unit.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delayScope = owner as DelayScope
                    label = 1
                    // Case 3 suspends only when DeepLinkData.await returns COROUTINE_SUSPENDED;
                    // otherwise it returns Unit at once.
                    if (DeepLinkData.await(period, this, delayScope) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
