/*
 * Builds enter and exit transitions from spring specs: the shared specs are created once when the
 * file's class initialises, and each factory wraps a fade, slide or size-change SliceSpec in an
 * EnterAnimation or ExitAnimation. zAxisEnter and zAxisExit take their alignment from
 * resolveTransitionCurve and differ only in which height lambda they wrap, while slideEnter and
 * slideExit wrap a direction function passed in by the caller.
 */
package unnamed

val SharedZAxisConverter: ConverterPair = ConverterPair(TransitionLambdas.toVector, TransitionLambdas.fromVector)

val DefaultSpringSpec: SpringTransitionSpec = springSpec(stiffness = 400.0f)

// Built at class init like the others, but nothing reads it.
private val unusedFloatSpring: SpringTransitionSpec = springSpec(stiffness = 400.0f)

val FastSpringSpec: SpringTransitionSpec =
    springSpec(stiffness = 400.0f, visibilityThreshold = PackedOffset(4294967297L))

val SlowSpringSpec: SpringTransitionSpec =
    springSpec(stiffness = 400.0f, visibilityThreshold = PackedSize(4294967297L))

/**
 * The default argument is evaluated on every call that omits it, so each such call builds a new
 * spring spec instead of reusing SlowSpringSpec.
 */
fun zAxisEnter(
    spec: SpringTransitionSpec = springSpec(stiffness = 400.0f, visibilityThreshold = PackedSize(4294967297L))
): EnterAnimation {
    val heightLambda = TransitionLambdas.initialHeight
    val alignment = resolveTransitionCurve()
    // The tag given to TransitionFunction is 0 here, 1 in zAxisExit, and 2 and 3 in the slide
    // factories.
    val sizeLambda = TransitionFunction(heightLambda, 0)
    return EnterAnimation(
        SliceSpec(
            changeSize = ZoomTransitionArgs(
                alignment,
                sizeLambda,
                spec
            )
        )
    )
}

/**
 * fadeIn and fadeOut pass the same FadeSpec with alpha 0, so only the Enter or Exit wrapper tells
 * them apart.
 */
fun fadeIn(
    animationSpec: FiniteTransitionSpec = springSpec(stiffness = 400.0f)
): EnterAnimation {
    return EnterAnimation(
        SliceSpec(
            fade = FadeSpec(
                alpha = 0.0f,
                animationSpec = animationSpec
            )
        )
    )
}

fun fadeOut(
    animationSpec: FiniteTransitionSpec = springSpec(stiffness = 400.0f)
): ExitAnimation {
    return ExitAnimation(
        SliceSpec(
            fade = FadeSpec(
                alpha = 0.0f,
                animationSpec = animationSpec
            )
        )
    )
}

fun zAxisExit(
    spec: SpringTransitionSpec = springSpec(stiffness = 400.0f, visibilityThreshold = PackedSize(4294967297L))
): ExitAnimation {
    val heightLambda = TransitionLambdas.targetHeight
    val alignment = resolveTransitionCurve()
    val sizeLambda = TransitionFunction(heightLambda, 1)
    return ExitAnimation(
        SliceSpec(
            changeSize = ZoomTransitionArgs(
                alignment,
                sizeLambda,
                spec
            )
        )
    )
}

fun slideEnter(
    spec: SpringTransitionSpec,
    direction: (Any?) -> Any?
): EnterAnimation {
    // Unlike the z-axis factories, both slide factories require the spec, because they have no
    // default.
    return EnterAnimation(
        SliceSpec(
            slide = TransitionSpec(
                animationSpec = spec,
                offset = TransitionFunction(direction, 2)
            )
        )
    )
}

fun slideExit(
    spec: SpringTransitionSpec,
    direction: (Any?) -> Any?
): ExitAnimation {
    return ExitAnimation(
        SliceSpec(
            slide = TransitionSpec(
                animationSpec = spec,
                offset = TransitionFunction(direction, 3)
            )
        )
    )
}

fun resolveTransitionCurve(): LayoutAlignment {
    val outgoing: VerticalAlignment = Alignments.top
    val incoming: VerticalAlignment = Alignments.bottom

    return when {
        incoming == outgoing -> Alignments.topCenter
        incoming == incoming -> Alignments.bottomCenter
        else -> Alignments.center
    }
}
