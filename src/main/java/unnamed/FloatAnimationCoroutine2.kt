/*
 * Runs a suspendable animation of a float from startValue to targetValue with animationSpec, and
 * calls onFinished only when the animation ends normally. It is a state machine over label: invoke
 * builds a fresh instance through create, and invokeSuspend either starts animateTo (label 0) or
 * resumes with its outcome (label 1).
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class FloatAnimationCoroutine2(
    val startValue: Float,
    val targetValue: Float,
    val animationSpec: MotionSpec,
    val onFinished: () -> Unit,
    continuation: CoroutineContinuation?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var receiver: Any? = null

    /**
     * Each run gets its own instance, so label and receiver are not shared between runs; the
     * passed value becomes the animation target.
     */
    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        val task = FloatAnimationCoroutine2(startValue, targetValue, animationSpec, onFinished, continuation)
        task.receiver = value
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as FloatAnimationCoroutine2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val target = receiver as AnimationTarget?
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val current = label
        // Only labels 0 and 1 exist; any other value means resume reached an instance that was
        // never started.
        if (current != 0 && current != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (current == 0) {
            ResultChecks.throwOnFailure(outcome)
        }
        try {
            if (current == 1) {
                ResultChecks.throwOnFailure(outcome)
            } else {
                val ref = Ref.FloatRef()
                ref.element = startValue
                val state = AnimationStates.create(startValue)
                val step = ScopedAction(8, target, ref)
                receiver = null
                // Setting label to 1 before the call means that a resume after suspension goes
                // straight to the outcome check.
                label = 1
                outcome = AnimationStateHolder.animateTo(state, targetValue, animationSpec, step, this, 4)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // An interrupted animation returns without calling onFinished.
            if ((outcome as AnimationOutcome).endReason == EndReason.Finished) {
                onFinished()
            }
        } catch (e: CancellationException) {
            // Cancellation is logged and swallowed, so the coroutine still completes with Unit.
            Logger2.shared.log(e)
        }
        return Unit
    }
}
