/*
 * Range type whose bounds are fixed at [-2, 2]: it clamps single values, packs two clamped values
 * into one long, and clamps three of four inputs before color conversion.
 */
package unnamed;

public final class ClampedFloatRange extends RangeBase {
    public ClampedFloatRange(String name, long offset, int size) { super(name, offset, size); }
    
    @Override public final float getUpperBound(int index) { return 2.0f; }
    @Override public final float getLowerBound(int index) { return -2.0f; }
    /**
     * The lower and upper arguments are not consulted; 3.5 returns 2.0 and -7 returns -2.0, while
     * NaN passes through because both comparisons are false.
     */
    @Override public final float clampValue(float lower, float upper, float value) {
        if (value < -2.0f) value = -2.0f;
        if (value > 2.0f) return 2.0f;
        return value;
    }
    @Override public final long packClampedPair(float a, float b, float ignored) {
        if (a < -2.0f) a = -2.0f;
        if (a > 2.0f) a = 2.0f;
        if (b < -2.0f) b = -2.0f;
        if (b > 2.0f) b = 2.0f;
        // a fills the high 32 bits and b the low 32; the mask stops a negative b, whose raw bits
        // have the sign bit set, from sign-extending over a. For example (3, -0.5) packs 2.0 and
        // -0.5.
        return ((long) Float.floatToRawIntBits(a) << 32) | ((long) Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }
    @Override public final long resolveRange(float minA, float maxA, float minB, float maxB, RangeBase range) {
        float clippedMinA = minA < -2.0f ? -2.0f : (minA > 2.0f ? 2.0f : minA);
        float clippedMaxA = maxA < -2.0f ? -2.0f : (maxA > 2.0f ? 2.0f : maxA);
        float clippedMinB = minB < -2.0f ? -2.0f : (minB > 2.0f ? 2.0f : minB);
        // the last component is passed through without clamping
        return ColorConverter.toColor(clippedMinA, clippedMaxA, clippedMinB, maxB, range);
    }
}
