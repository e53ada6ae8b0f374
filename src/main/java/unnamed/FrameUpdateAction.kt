/*
 * Runs one animation frame: each call builds a FrameScope from the captured initial value, spec,
 * and the animatable's converter and target, using the frame time for both of its time arguments
 * and a CancelCallback bound to the state holder, then advances it through FrameStepper.step.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FrameUpdateAction(
    val resultRef: Ref.ObjectRef<Any>,
    val initialValue: Any,
    val animatable: FrameAnimation,
    val animationSpec: VectorValue,
    val velocityTracker: AnimationStateHolder,
    val maxValue: Float,
    val onFrame: Function1<Any, Unit>,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val frameTime: Long = p1
        val converter: ValueConverter = animatable.converter()
        val targetValue: Any? = animatable.targetValue()
        val velocityTracker: AnimationStateHolder = velocityTracker
        val cancelCallback: CancelCallback = CancelCallback(1, velocityTracker)
        val scope: FrameScope =
            FrameScope(
                initialValue,
                converter,
                animationSpec,
                frameTime,
                targetValue,
                frameTime,
                cancelCallback
            )
        FrameStepper.step(scope, frameTime, maxValue, animatable, velocityTracker, onFrame)
        // Set only after stepping, so resultRef holds the scope of the most recent frame.
        resultRef.element = scope
    }
}
