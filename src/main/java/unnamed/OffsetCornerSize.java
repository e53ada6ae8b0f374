/*
 * Corner size equal to another corner size plus a fixed offset, never below zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize cornerSize) {
        // Flatten nested offsets into a single one
        while (cornerSize instanceof OffsetCornerSize) {
            // An offset of -4 wrapped around an offset of 2 around a base becomes a single wrapper
            // with offset -2 directly over the base. getSize and equals therefore only ever see
            // one level.
            offset += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    @Override
    public final float getSize(RectF rect) {
        // Clamps at zero: a base size of 1 with an offset of -2 gives 0, not -1.
        return Math.max(0.0f, cornerSize.getSize(rect) + offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OffsetCornerSize)) {
            return false;
        } else {
            OffsetCornerSize other2 = (OffsetCornerSize) other;
            // Compares the flattened base and offset. Wrappers built through different nesting but
            // with the same base and total offset are therefore equal.
            return cornerSize.equals(other2.cornerSize) && offset == other2.offset;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {cornerSize, offset});
    }
}
