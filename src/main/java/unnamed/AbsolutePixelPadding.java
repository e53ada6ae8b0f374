/*
 * Holds four float padding values (start, end, top and bottom) as an immutable value with
 * field-by-field equality, a matching hash and a readable text form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AbsolutePixelPadding {
    @NotNull
    public static final AbsolutePixelPaddingCompanion Companion = new AbsolutePixelPaddingCompanion();
    public final float start;
    public final float end;
    public final float top;
    public final float bottom;

    public AbsolutePixelPadding(float start, float end, float top, float bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Compares with Float.compare rather than ==, so two NaN values count as equal while 0.0f and
     * -0.0f do not; this keeps equals consistent with the Float.hashCode values used in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsolutePixelPadding)) {
            return false;
        }
        AbsolutePixelPadding other = (AbsolutePixelPadding) obj;
        if (Float.compare(this.start, other.start) != 0) {
            return false;
        }
        if (Float.compare(this.end, other.end) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds start, end and top through FloatHasher.combine with multiplier 31 and then adds
        // the hash of bottom, so all four fields feed the result and equal objects hash alike.
        int hash = FloatHasher.combine(FloatHasher.combine(Float.hashCode(this.start) * 31, this.end, 31), this.top, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    @Override
    public final String toString() {
        // For start 1, end 2, top 3 and bottom 4 the builder holds
        // "AbsolutePixelPadding(start=1.0, end=2.0, top=3.0, bottom=" before StringAppender.finish
        // is given bottom and ')' to end it.
        StringBuilder append = new StringBuilder("AbsolutePixelPadding(start=").append(this.start);
        StringBuilder append2 = append.append(", end=").append(this.end);
        StringBuilder append3 = append2.append(", top=").append(this.top);
        append3.append(", bottom=");
        return StringAppender.finish(append3, this.bottom, ')');
    }
}
