package im.toss.facepay.register.c

import android.animation.ValueAnimator
import android.view.animation.Interpolator
import im.toss.facepay.register.animation.AnimationSpecs
import im.toss.facepay.register.animation.ViewAnimations
import im.toss.facepay.register.motion.Easings

/** The face hole's timed animations (over ViewAnimations). */
object ProgressAnimators {
    /** One bounce, as long as the bounce curve runs. */
    fun animateBounce(interpolator: Interpolator, onEnd: () -> Unit, onUpdate: (Float) -> Unit): ValueAnimator =
        ViewAnimations.createInterpolatedAnimator(interpolator, AnimationSpecs.emphasized.duration.toLong(), onEnd, onUpdate)

    fun animateProgress(interpolator: Interpolator, duration: Long, onEnd: () -> Unit, onUpdate: (Float) -> Unit): ValueAnimator =
        ViewAnimations.createInterpolatedAnimator(interpolator, duration, onEnd, onUpdate)
}

/** The face hole's bounce: the springy curve of the screen's emphasized entrances. */
object BounceEasing {
    fun interpolator(): Interpolator = AnimationSpecs.emphasized
}

/** The face hole's padding coming in: linear. */
object PaddingEasing {
    fun interpolator(): Interpolator = Easings.linear()
}
