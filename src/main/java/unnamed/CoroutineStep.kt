/*
 * Three suspend lambdas live in one class, and variant selects which one runs. invoke(p1, p2, p3)
 * never does the work on the receiver: it copies the arguments into first and second of a fresh
 * CoroutineStep and calls that step's invokeSuspend. invokeSuspend is a state machine driven by
 * label. At label 0 it starts the work, sets label to 1, and may return COROUTINE_SUSPENDED. A
 * later resume at label 1 only rethrows a failed result and then finishes. Any other label is
 * reported as an illegal resume.
 */
package unnamed

// variant 로 구분되는 세 가지 suspend 람다.
// 0: owner.scope 로 block 실행, 1: 이전 작업을 취소하고 다음 작업을 반환, 2: 비어 있지 않은 첫 값을 방출.
class CoroutineStep : SuspendLambdaBase, TriFunction {
    /**
     * Resume point for invokeSuspend: 0 means the step has not started, 1 means the work has been
     * started, and any other value is rejected.
     */
    var label: Int = 0
    val variant: Int
    /**
     * Holds the variant's operands together with second: owner and block for variant 0, the
     * previous and next RunningTask for variant 1, and the collector and values array for variant
     * 2.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * invoke uses this constructor for variants 1 and 2 and fills first and second before it calls
     * invokeSuspend.
     */
    constructor(arity: Int, variant: Int, completion: CoroutineContinuation?) : super(arity, completion) {
        this.variant = variant
    }

    constructor(owner: ScopeOwner, block: Function2<*, *, *>, completion: CoroutineContinuation?) : super(3, completion) {
        variant = 0
        first = owner
        second = block
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 copies this lambda's owner and block into a new step, so each
                // invocation keeps its own label.
                val completion = p3 as CoroutineContinuation?
                return CoroutineStep(first as ScopeOwner, second as Function2<*, *, *>, completion).invokeSuspend(Unit)
            }
            1 -> {
                val previous = p1 as RunningTask
                val next = p2 as RunningTask
                val completion = p3 as CoroutineContinuation?
                val step = CoroutineStep(3, 1, completion)
                step.first = previous
                step.second = next
                return step.invokeSuspend(Unit)
            }
            else -> {
                val collector = p1 as ValueCollector
                val values = p2 as Array<*>
                val completion = p3 as CoroutineContinuation?
                val step = CoroutineStep(3, 2, completion)
                step.first = collector
                step.second = values
                return step.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = null
        when (variant) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    // This branch runs when the step resumes after the block suspended: a failure
                    // in result is rethrown, otherwise the step completes with Unit.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = (first as ScopeOwner).scope
                    val block = second as Function2<Any?, Any?, Any?>
                    label = 1
                    // Passing this as the continuation lets the block resume this step at label 1
                    // after it suspends.
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                value = Unit
                return value
            }
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        value = first as RunningTask
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val previous = first as RunningTask
                    // first is overwritten with the next task before the previous one is
                    // cancelled, so a resume at label 1 returns the new task and not the cancelled
                    // one.
                    first = second as RunningTask
                    val next = first as RunningTask
                    label = 1
                    (previous.handle.job as CancellableJob).cancel(null)
                    val cancelResult: Any = Unit
                    value = if (cancelResult === suspended) suspended else next
                }
                return value
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ResultUtils.throwOnFailure(result)
                    val collector = first as ValueCollector
                    val values = second as Array<StateValue>
                    val length = values.size
                    var index = 0
                    var empty: Any? = null
                    // Scans values in order for the first element that is not equal to
                    // StateDefaults.empty. For example, [empty, a, b] yields a. An all-empty or
                    // zero-length array leaves value null.
                    while (true) {
                        empty = StateDefaults.empty
                        if (index >= length) {
                            break
                        }
                        val candidate = values[index]
                        if (candidate != empty) {
                            value = candidate
                            break
                        }
                        index++
                    }
                    // When no non-empty element was found, the empty marker itself is emitted, so
                    // emit is called exactly once.
                    val emitted = value ?: empty
                    label = 1
                    if (collector.emit(emitted, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                }
                value = Unit
                return value
            }
        }
    }
}
