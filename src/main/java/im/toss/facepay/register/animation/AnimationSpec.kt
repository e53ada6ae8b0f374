package im.toss.facepay.register.animation

import android.view.animation.Interpolator
import im.toss.facepay.register.motion.Rk4Integrator
import kotlin.math.abs

/**
 * A spring curve: a unit mass on a spring of the given stiffness and damping, pulled from 0 to 1.
 * The curve is sampled at 60 frames a second until it comes to rest; it serves as the animator's
 * interpolator and gives the animation's duration.
 */
class AnimationSpec(stiffness: Double, damping: Double) : Interpolator {

    private val samples: List<Double>

    /** Milliseconds until the spring comes to rest. */
    val duration: Long

    init {
        val integrator = Rk4Integrator { state: Rk4Integrator.State -> -stiffness * (state.x - 1.0) - damping * state.v }
        val state = Rk4Integrator.State(0.0, 0.0)
        val values = mutableListOf(0.0)
        while (values.size < MAX_FRAMES && (abs(state.x - 1.0) > REST_DELTA || abs(state.v) > REST_DELTA)) {
            integrator.integrate(state, FRAME_SECONDS)
            values.add(state.x)
        }
        samples = values
        duration = (values.size - 1) * 1000L / 60
    }

    /** The sample at the input's share of the curve; input outside 0..1 is clamped. */
    override fun getInterpolation(input: Float): Float {
        val index = (samples.lastIndex * input).toInt().coerceIn(0, samples.lastIndex)
        return samples[index].toFloat()
    }

    private companion object {
        const val FRAME_SECONDS = 1.0 / 60
        const val REST_DELTA = 0.001
        const val MAX_FRAMES = 600
    }
}
