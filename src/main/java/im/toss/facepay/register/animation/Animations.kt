package im.toss.facepay.register.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

/** The register screen's view animations, as its Kotlin calls them (over ViewAnimations). */
object Animations {
    fun fadeOut(view: View): ValueAnimator? = ViewAnimations.animateOut(view)

    fun fadeIn(view: View, spec: AnimationSpec): ValueAnimator? = ViewAnimations.showAndAnimateIn(view, spec)

    /** Runs 0 to 1 along the spec's curve. */
    fun animate(spec: AnimationSpec, onEnd: () -> Unit = {}, onUpdate: (Float) -> Unit): ValueAnimator =
        ViewAnimations.`createSpecAnimator$default`(spec, onEnd, onUpdate, 0)

    /** The same animation with a start value; ViewAnimations always starts at 0. */
    fun animateValue(event: AnimationSpec, from: Float, onEnd: () -> Unit = {}, onUpdate: (Float) -> Unit): ValueAnimator =
        ViewAnimations.`createSpecAnimator$default`(event, onEnd, { value: Float -> onUpdate(from + (1f - from) * value) }, 0)

    fun progressAnimator(interpolator: Interpolator, duration: Long, onEnd: () -> Unit, onUpdate: (Float) -> Unit): ValueAnimator =
        ViewAnimations.createInterpolatedAnimator(interpolator, duration, onEnd, onUpdate)
}

/** The spec of the current screen transition: the default fade. */
object AnimationEvents {
    fun currentEvent(): AnimationSpec = AnimationSpecs.dispatch(arrayOf(), 2127436510, -2127436510, System.currentTimeMillis().toInt()) as AnimationSpec
}

/** Interpolators of the register screen's timed animations. */
object Interpolators {
    /** The cushion countdown's progress: linear in time. */
    fun progress(): Interpolator = android.view.animation.LinearInterpolator()
}
