/*
 * Runs one of several index-changing actions against a ConfigItem as a resumable suspend block,
 * chosen by caseIndex. invoke builds a fresh instance through create and starts invokeSuspend. On
 * the first entry label is 0, and the chosen step sets label to 1 before calling a suspending
 * ConfigItem helper. A later resume therefore lands in the label 1 branch, which only rethrows a
 * failed result and finishes with Unit.
 */
package unnamed

import kotlin.jvm.functions.Function2

class CounterUpdateAction(
    val caseIndex: Int,
    completion: CoroutineContinuation?,
    val worker: ConfigItem
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        // create keeps caseIndex if it is in 0..13 and maps anything else to 14; for example 20
        // becomes 14, which later falls into the else branch and jumps to index 0.
        val index = if (caseIndex in 0..13) caseIndex else 14
        return CounterUpdateAction(index, completion, worker)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Case 8 casts the first argument to ScrollingScope and all other cases cast it to
        // TaskScope; the scope is passed to create but not stored.
        val scope: Any? = if (caseIndex == 8) p1 as ScrollingScope? else p1 as TaskScope?
        return (create(scope, p2 as CoroutineContinuation?) as CounterUpdateAction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Cases 3 and 4 also swallow an IllegalArgumentException carried by the resumed
            // result, matching the catch around their first call.
            if (caseIndex == 3 || caseIndex == 4) {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: IllegalArgumentException) {
                    // an IllegalArgumentException from the step is swallowed
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        when (caseIndex) {
            // Case 3 animates one step forward and case 4 one step back; for example, current
            // index 5 targets 6 or 4. An IllegalArgumentException thrown here is ignored, and the
            // block ends with Unit.
            3, 4 -> {
                try {
                    val target = if (caseIndex == 3) {
                        worker.currentIndex() + 1
                    } else {
                        worker.currentIndex() - 1
                    }
                    label = 1
                    if (ConfigItem.animateToIndex(target, this, worker) === suspended) {
                        return suspended
                    }
                } catch (e: IllegalArgumentException) {
                    // an IllegalArgumentException from the step is swallowed
                }
            }
            // Cases 5 and 6 make the same one-step move without animation and without a catch, so
            // any exception propagates.
            5, 6 -> {
                val target = if (caseIndex == 5) {
                    worker.currentIndex() + 1
                } else {
                    worker.currentIndex() - 1
                }
                label = 1
                if (ConfigItem.jumpToIndex(target, this, worker) === suspended) {
                    return suspended
                }
            }
            8 -> {
                // Case 8 animates back to index 0 only when it is not already there; at index 0 it
                // finishes immediately with Unit.
                if (worker.currentIndex() != 0) {
                    label = 1
                    if (ConfigItem.animateToIndex(0, this, worker) === suspended) {
                        return suspended
                    }
                }
            }
            9 -> {
                // Case 9 does not move the index; it hands a CoroutineErrors2 block to
                // worker.mutate at Default priority.
                val viewportUpdate = CoroutineErrors2(2, 2, null)
                label = 1
                if (worker.mutate(Priority.Default, viewportUpdate, this) === suspended) {
                    return suspended
                }
            }
            10 -> {
                label = 1
                if (ConfigItem.animateToIndex(0, this, worker) === suspended) {
                    return suspended
                }
            }
            else -> {
                // Every other case, including the clamped value 14, jumps to index 0 without
                // animation.
                label = 1
                if (ConfigItem.jumpToIndex(0, this, worker) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
