/*
 * Immutable group of four packed long values named by corner, compared field by field through
 * ColorUtils2.areEqual and hashed from all four.
 */
package unnamed;

public final class ColorQuad {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public ColorQuad(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad other = (ColorQuad) obj;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!ColorUtils2.areEqual(this.topStart, other.topStart)) {
            return false;
        }
        if (!ColorUtils2.areEqual(this.topEnd, other.topEnd)) {
            return false;
        }
        if (!ColorUtils2.areEqual(this.bottomEnd, other.bottomEnd)) {
            return false;
        }
        return ColorUtils2.areEqual(this.bottomStart, other.bottomStart);
    }

    public final int hashCode() {
        ColorUtils2Companion colorCompanion = ColorUtils2.Companion;
        UnsignedLongCompanion unsignedCompanion = UnsignedLong.Companion;
        // The hash starts from topStart's hash times 31, folds in topEnd and then bottomEnd
        // through IntHasher.mixLong with multiplier 31, and adds bottomStart's hash last, so every
        // field affects the result.
        return Long.hashCode(this.bottomStart) + IntHasher.mixLong(IntHasher.mixLong(Long.hashCode(this.topStart) * 31, this.topEnd, 31), this.bottomEnd, 31);
    }
}
