/*
 * Turns an animation's elapsed fraction into a point on a precomputed spring curve, so a damped
 * spring can act as an Android interpolator. The constructor builds a SpringSimulation.
 * getInterpolation scales the fraction onto the simulation's per-frame samples. getDuration turns
 * the simulated seconds into milliseconds, so the animator runs exactly as long as the sampled
 * curve lasts.
 */
package im.toss.facepay.register.animation;

import android.view.animation.Interpolator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import im.toss.facepay.register.spring.SpringSimulation;

import unnamed.ArrayUtils;

public final class AnimationSpec implements Interpolator {
    private static int guardA = 0;
    private static int guardB = 1;
    @NotNull
    private final SpringSimulation simulator;

    public AnimationSpec(double stiffness, double damping) {
        this.simulator = new SpringSimulation(stiffness, damping);
    }

    @Override
    public final float getInterpolation(float f) {
        int lastIndex = ArrayUtils.lastIndex((List) this.simulator.getSamples());
        // Truncation picks the frame at or before the fraction: with lastIndex 40 and f 0.5 the
        // index is 20, and with f 0.99 it is 39.
        int max = (int) (((float) lastIndex) * f);
        // Inputs below 0 or above 1 are clamped to the first or last sample instead of indexing
        // outside the list.
        if (max < 0) {
            guardB = (guardA + 9) % 128;
            max = 0;
        } else if (max > ArrayUtils.lastIndex((List) this.simulator.getSamples())) {
            guardB = (guardA + 49) % 128;
            max = ArrayUtils.lastIndex((List) this.simulator.getSamples());
        }
        return (float) this.simulator.getSamples().get(max).doubleValue();
    }

    public final int getDuration() {
        guardB = (guardA + 63) % 128;
        // For example, 0.5 seconds becomes 500 ms; the cast drops any fraction of a millisecond.
        int duration = (int) (this.simulator.getDuration() * 1000.0d);
        guardA = (guardB + 105) % 128;
        return duration;
    }
}
