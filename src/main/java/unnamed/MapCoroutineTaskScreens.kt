/*
 * A coroutine body used as a two-argument function, where caseIndex selects the work. invoke makes
 * a fresh copy through create and runs its invokeSuspend at once with Unit. Cases 0, 1, 7 and 8
 * rethrow a failed result, then launch a follow-up task in the receiver scope. That task is an
 * ActivityTask (27 or 28) for a ContentMapActivity, or a SearchMapTask (7 or 8) for a
 * SearchMapActivity. Any other case throws.
 */
package unnamed

import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity

// Moved out of MapCoroutineTask.kt (R8-merged; the rest of its kinds stay there, out of the build): the class with
// the kinds the maps launch when they enter: the content map's 0 (the location request, once) and 1 (the
// current-location button once location is permitted), and 7 / 8, the same for the search map. ContentMapLambda calls it
// MapCoroutineTask.
/**
 * Suspend block shared by several screens; [caseIndex] selects which body runs.
 */
class ContentMapActivityTask : SuspendTaskBase, Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    /**
     * Set by the five-argument constructor or by create from its value. For cases 0, 1, 7 and 8 it
     * must be the TaskScope the follow-up task launches in.
     */
    var receiver: Any? = null
    val arg1: Any?
    val arg2: Any?

    constructor(arg1: Any?, arg2: Any?, completion: TaskContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(receiver: Any?, arg1: Any?, arg2: Any?, completion: TaskContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Cases 3, 4 and 6 take the receiver from value. Cases 0, 1, 2, 5, 7, 8 and 9 keep the current
     * receiver and ignore value. Any other index becomes 10 with value as receiver; for example,
     * caseIndex 12 yields a case-10 task.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (caseIndex) {
            3, 4, 6 -> {
                val task = ContentMapActivityTask(arg1, arg2, completion, caseIndex)
                task.receiver = value
                return task
            }
            0, 1, 2, 5, 7, 8, 9 -> return ContentMapActivityTask(receiver, arg1, arg2, completion, caseIndex)
            else -> {
                val task = ContentMapActivityTask(arg1, arg2, completion, 10)
                task.receiver = value
                return task
            }
        }
    }

    /**
     * For example, a case-0 task bound to scope S: invoke(x, cont) copies it, still bound to S (x
     * is dropped). The copy launches ActivityTask 27 in S and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as TaskContinuation) as ContentMapActivityTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A failure carried in result is thrown here, before anything is launched.
                ResultChecks.rethrowIfFailure(result)
                ScopeUtils.launchBlock(
                    receiver as TaskScope,
                    ActivityTask(
                        arg1 as ContentMapActivity,
                        arg2 as MapRequest,
                        null,
                        27
                    )
                )
                return Unit
            }
            1 -> {
                ResultChecks.rethrowIfFailure(result)
                ScopeUtils.launchBlock(
                    receiver as TaskScope,
                    ActivityTask(
                        arg1 as ContentMapActivity,
                        arg2 as MutableValueHolder,
                        null,
                        28
                    )
                )
                return Unit
            }
            7 -> {
                ResultChecks.rethrowIfFailure(result)
                ScopeUtils.launchBlock(
                    receiver as TaskScope,
                    SearchMapTask(
                        arg1 as SearchMapActivity,
                        arg2 as MapRequest,
                        null,
                        7
                    )
                )
                return Unit
            }
            8 -> {
                ResultChecks.rethrowIfFailure(result)
                ScopeUtils.launchBlock(
                    receiver as TaskScope,
                    SearchMapTask(
                        arg1 as SearchMapActivity,
                        arg2 as MutableValueHolder,
                        null,
                        8
                    )
                )
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

typealias MapCoroutineTask = ContentMapActivityTask
