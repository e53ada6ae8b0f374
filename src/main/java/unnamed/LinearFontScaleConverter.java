/*
 * Converts sizes linearly by one scale factor: a divides by fontScale and b multiplies by it. With
 * fontScale 2, a(32) is 16 and b(16) is 32.
 */
package unnamed;

public final class LinearFontScaleConverter implements k63 {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override // unnamed.k63
    public final float a(float f) {
        return f / this.fontScale;
    }

    @Override // unnamed.k63
    public final float b(float f) {
        return this.fontScale * f;
    }

    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return this == obj || ((obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return StringAppender.appendAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
