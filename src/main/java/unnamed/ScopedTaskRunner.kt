/*
 * Runs a swipe animation inside the controller's animation spec mutation and resets its flags
 * afterwards. create copies the configuration and stores the TaskScope, whose Job is handed to
 * SwipeMutationBlock on the first run. The block can end by normal completion, a failed resume or
 * an exception. On each of these paths release clears animationRunning and animationLaunched and
 * closes the update signal, passing the cause only when it is a CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function2

class ScopedTaskRunner(
    val launcher: SwipeAnimationController,
    val anchors: AnchorProvider,
    val overscroll: OverscrollHelper,
    val duration: Long,
    completion: CoroutineContinuation?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val scopedTaskRunner = ScopedTaskRunner(launcher, anchors, overscroll, duration, completion)
        scopedTaskRunner.scope = value
        return scopedTaskRunner
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope?, p2 as CoroutineContinuation?) as ScopedTaskRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The signal is read afresh at each entry, both on the first run and on resume, and that
        // value is the one fired and closed on exit.
        val signal = launcher.updateSignal
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                release(signal, e as? CancellationException)
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // The scope stored by create must be a TaskScope here; its Job lets the mutation block
            // tie its work to this coroutine.
            val job = ContextJobs.jobOf((scope as TaskScope).coroutineContext)
            try {
                // animationRunning is set before the mutation starts and stays true until release,
                // including while suspended.
                launcher.animationRunning = true
                val block = SwipeMutationBlock(anchors, launcher, overscroll, duration, job, null)
                label = 1
                if (launcher.animationSpec.mutate(Priority.Default, block, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                release(signal, e as? CancellationException)
                throw e
            }
        }
        try {
            // On success the signal is fired first and then closed with no cause; if firing
            // throws, release still runs before the exception is rethrown.
            signal.signal()
        } catch (e: Throwable) {
            release(signal, e as? CancellationException)
            throw e
        }
        release(signal, null)
        return Unit
    }

    // Clears the animation flags and closes the signal with the cancellation cause, if any.
    private fun release(signal: UpdateSignal, cause: CancellationException?) {
        launcher.animationRunning = false
        signal.close(cause)
        launcher.animationLaunched = false
    }
}
