/*
 * Holds one float constant, log(0.78)/log(0.9), about 2.358, computed once when the class loads.
 */
package unnamed;

public abstract class PhysicsConstants {
    public static final float SCALE_FACTOR = (float) (Math.log(0.78d) / Math.log(0.9d));
}
