/*
 * Shared constants: a vector converter built from two ActionDispatcher3 instances, a NaN-filled
 * unspecified size, and a threshold spec that wraps a packed offset.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final VectorConverter DefaultSpec;
    public static final long DefaultThreshold;
    public static final ThresholdSpec DefaultPhysics;

    public static final FloatPair UnspecifiedSize = new FloatPair(Float.NaN, Float.NaN);

    static {
        ActionDispatcher3 first = new ActionDispatcher3(14);
        ActionDispatcher3 second = new ActionDispatcher3(15);
        DefaultSpec = new VectorConverter(first, second);
        // Two 0.01f values packed into one long
        DefaultThreshold = ((long) Float.floatToRawIntBits(0.01f) << 32) |
                (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);
        // Uses DefaultThreshold, so this assignment must stay after it in the block.
        DefaultPhysics = new ThresholdSpec(new Offset(DefaultThreshold), 3);
    }
}
