/*
 * Moves an animated value toward the target held in offset, looping while continueLoop is set.
 * When the UI is not awaiting and the gap is at least maxStep, it dispatches one signed maxStep
 * jump and then tweens the rest over a duration scaled by range. Otherwise it dispatches the whole
 * gap at once. The animateTo callback and awaitNextStep both receive the state that decides
 * whether another pass runs.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

// Moves toward the target offset in steps of at most maxStep, as long as another step is requested.
suspend fun AnimateScope.animateOffsetCoroutine(
    offset: Ref.FloatRef,
    animState: Ref.ObjectRef<AnimationState>,
    uiState: Ref.ObjectRef<UiState>,
    maxStep: Float,
    controller: AnimationController,
    range: Float,
    spec: AnimationSpec<Float>,
) {
    val continueLoop = Ref.BooleanRef()
    continueLoop.element = true
    var clipPreferredSize = 0
    while (continueLoop.element) {
        // Cleared on each pass, so the loop ends unless awaitNextStep returns true or the callback
        // handed to animateTo sets it.
        continueLoop.element = false
        val current = animState.element.value.value
        val curOffset = offset.element - current
        val isAwaiting = uiState.element.isAwaiting
        if (!isAwaiting && !(abs(curOffset) < maxStep)) {
            val step = sign(curOffset) * maxStep
            controller.dispatchDelta(this, step)
            val animState2 = animState.element
            val next = copyAnimationState(animState2, animState2.value.value + step, 0.0f, 30)
            animState.element = next
            // Tween duration comes from the remaining gap divided by range, capped at 100: for
            // example, a gap of 300 with a range of 2 gives about 150, which is then cut to 100.
            clipPreferredSize = FloatRounder.round(abs(offset.element - next.value.value) / range)
            if (clipPreferredSize > 100) clipPreferredSize = 100
            val animState3 = animState.element
            val preChange = offset.element
            val callback = SwitchLambda(controller, uiState, offset, spec, continueLoop, 5)
            val startValue = Ref.FloatRef()
            startValue.element = animState3.value.value
            animateTo(
                animState3,
                preChange,
                tween(clipPreferredSize, 2, Easings.linear),
                true,
                SwitchLambda2(16, startValue, controller, this, callback),
            )
            if (!continueLoop.element) {
                continueLoop.element = controller.awaitNextStep(uiState, offset, spec, animState, 50L - clipPreferredSize)
            }
        } else {
            controller.dispatchDelta(this, curOffset)
            continueLoop.element = controller.awaitNextStep(uiState, offset, spec, animState, 50L)
        }
    }
}
