/*
 * Computes fling physics constants once, at class load, from the platform scroll friction.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction;
    public static final double decelerationRate;
    public static final double decelerationOffset;

    static {
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        scrollFriction = scrollFriction2;
        // ln(0.78)/ln(0.9) is about 2.358, so decelerationOffset is about 1.358.
        double log = Math.log(0.78d) / Math.log(0.9d);
        decelerationRate = log;
        decelerationOffset = log - 1.0d;
    }
}
