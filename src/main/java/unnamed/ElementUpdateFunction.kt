/*
 * A per-frame callback that forwards the referenced element and the frame time to
 * Animations.updateElement.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementUpdateFunction(
    private val elementRef: Ref.ObjectRef<Any?>,
    private val fraction: Float,
    private val endState: AnimationOwner,
    private val startState: AnimationProgress,
    private val onComplete: (AnimationFrameScope) -> Unit
) : Function1<Long, Unit> {

    override fun invoke(frameTime: Long) {
        // The reference must already hold an AnimationFrameScope when a frame arrives; null or any
        // other type throws.
        val element = elementRef.element!!
        Animations.updateElement(
            element as AnimationFrameScope,
            frameTime,
            fraction,
            endState,
            startState,
            onComplete
        )
    }
}
