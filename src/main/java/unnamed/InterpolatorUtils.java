/*
 * Provides shared interpolator instances and linear interpolation helpers for floats and ints. The
 * static block creates each interpolator once so that callers reuse them. lerpClamped maps a
 * sub-range of the fraction onto lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils
{
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR;
    public static final PresetInterpolator ENDPOINT_INTERPOLATOR;
    public static final LinearInterpolator LINEAR_INTERPOLATOR;
    public static final PresetInterpolator ONE_STEP_INTERPOLATOR;
    public static final PresetInterpolator ZERO_STEP_INTERPOLATOR;
    
    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        ONE_STEP_INTERPOLATOR = new PresetInterpolator(1);
        ZERO_STEP_INTERPOLATOR = new PresetInterpolator(0);
        ENDPOINT_INTERPOLATOR = new PresetInterpolator(PresetInterpolator.DEFAULT_VALUES);
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    }
    
    /**
     * Does not clamp: with start 0 and end 10, fraction 1.5 gives 15 and fraction -0.5 gives -5.
     */
    public static float lerp(final float start, final float end, final float fraction) {
        return (end - start) * fraction + start;
    }
    
    // Interpolates between start and end while fraction moves from startFraction to endFraction; clamps outside that range.
    public static float lerpClamped(final float start, final float end, final float startFraction, final float endFraction, final float fraction) {
        if (fraction <= startFraction) {
            return start;
        }
        if (fraction >= endFraction) {
            return end;
        }
        // Example: start 0, end 100, range 0.2 to 0.6 and fraction 0.4 give (0.4-0.2)/0.4 = 0.5,
        // so the result is 50. Equal startFraction and endFraction never reach this division,
        // because one of the two checks above always returns first.
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }
    
    /**
     * The parameter order is start, fraction, end. The scaled difference is rounded before start
     * is added: start 2, end 5 and fraction 0.5 give round(1.5) = 2, so the result is 4.
     */
    public static int lerpInt(final int start, final float fraction, final int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
