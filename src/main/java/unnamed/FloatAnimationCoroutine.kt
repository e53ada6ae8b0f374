/*
 * Runs a fling as a resumable coroutine state machine that returns a velocity. A start velocity
 * with absolute value at most 1 is returned unchanged. Otherwise it drives a decay animation
 * through DecayAnimations.animate with an ActionDispatcher callback, and returns whatever velocity
 * ends up in a shared FloatRef. Before suspending, the velocity and deferred fields are saved so
 * the resumed step can read them. If the animation is cancelled, the result is read from the
 * animation's current velocity instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class FloatAnimationCoroutine(
    val limit: Float,
    val alpha: FlingHandler,
    val owner: ScrollTarget,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    lateinit var velocity: Ref.FloatRef
    lateinit var deferred: AnimationProgress
    /**
     * The value is 0 before the first run and 1 while waiting on the decay animation; any other
     * value means resume was called without invoke, and the call fails.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val alpha = this.alpha
        val owner = this.owner
        return FloatAnimationCoroutine(limit, alpha, owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Builds a fresh copy for the given continuation and starts it with Unit, so each call
        // runs its own state machine.
        return (create(p1, p2 as CoroutineContinuation?) as FloatAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val ref: Ref.FloatRef
        val animation: AnimationProgress
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            animation = this.deferred
            ref = this.velocity
            // On resume, the FloatRef already holds whatever the ActionDispatcher wrote during the
            // animation.
            try {
                ResultChecks.throwOnFailure(result)
                return ref.element
            } catch (e: CancellationException) {
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val d = limit
            // 작은 속도는 애니메이션 없이 그대로 돌려준다
            if (!(Math.abs(d) > 1.0f)) return d
            // The ref starts at the launch velocity, so a non-suspending finish returns that
            // velocity unless the callback changed it.
            ref = Ref.FloatRef()
            ref.element = d
            val ref2 = Ref.FloatRef()
            animation = AnimationStates.create(28, 0.0f, d)
            try {
                val handler = this.alpha
                val decay = handler.decay
                val target = this.owner
                val cd1 = ActionDispatcher(ref2, target, ref, handler)
                // The fields and label are set before the call because animate may suspend, and
                // resuming this same object must find them at label 1.
                this.velocity = ref
                this.deferred = animation
                this.label = 1
                if (DecayAnimations.animate(animation, decay, false, cd1, this) === suspended) {
                    return suspended
                }
                return ref.element
            } catch (e: CancellationException) {
            }
        }
        // 취소되면 애니메이션이 멈춘 시점의 속도를 쓴다
        ref.element = (animation.currentVelocity() as Number).toFloat()
        return ref.element
    }
}
