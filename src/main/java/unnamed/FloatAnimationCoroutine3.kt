/*
 * Both extensions animate a nullable animatable to the target, using `instantSpec` when
 * `useInstantSpec` is set. They do nothing when that animatable is null.
 */
package unnamed

suspend fun AnimationOwner.animateSecond(target: Float) {
    secondAnimatable?.animateTo(
        target,
        if (useInstantSpec) {
            DoubleAnimationEvaluator.instantSpec
        } else {
            animationSpec
        }
    )
}

suspend fun AnimationOwner.animateFirst(target: Float) {
    firstAnimatable?.animateTo(
        target,
        if (useInstantSpec) {
            DoubleAnimationEvaluator.instantSpec
        } else {
            animationSpec
        }
    )
}
