/*
 * Holds DefaultPadding, which the static initializer fixes at 16.0f.
 */
package unnamed;

public abstract class Spacing {

    public static final float DefaultPadding;

    static {
        SizeValue base = SizeDefaults.base;
        DefaultPadding = 16.0f;
        ResourceIds.sp(20);
    }
}
