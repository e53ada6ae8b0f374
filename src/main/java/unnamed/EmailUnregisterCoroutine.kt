/*
 * A hand-built coroutine state machine that, when started, repeats a ScreenActionCoroutine for the
 * activity each time its lifecycle reaches STARTED, through repeatOnLifecycle. invoke makes a
 * fresh copy bound to the given completion and runs it from state 0. State 1 marks a resume after
 * repeatOnLifecycle suspended, and any other state logs an error.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.bridero.kint5.feature.auth.EmailUnregisterActivity

class EmailUnregisterCoroutine(val activity: EmailUnregisterActivity, completion: ResumableCallback?) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun create(any: Any?, completion: ResumableCallback): ResumableCallback {
        return EmailUnregisterCoroutine(activity, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, resumableCallback: Any?): Any? {
        return (create(coroutineScope, resumableCallback as ResumableCallback) as EmailUnregisterCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val label = state
        // With state 1, resuming only rethrows a failed result and then finishes with Unit.
        if (label != 0) {
            if (label != 1) {
                Logger4.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            val minState = Lifecycle.State.STARTED
            val owner = activity
            val block = ScreenActionCoroutine(owner, null, 9)
            // The state is set before the call, so that a later resume of this instance takes the
            // state 1 branch.
            state = 1
            // A suspended result goes back to the caller, and the coroutine resumes later; any
            // other result ends the coroutine at once.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, minState, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
