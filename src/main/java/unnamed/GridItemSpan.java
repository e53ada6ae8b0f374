/*
 * Immutable wrapper around one long. equals, hashCode and toString depend only on that value, so
 * two instances holding the same long compare equal and hash alike.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GridItemSpan)) {
            return false;
        }
        long j = ((GridItemSpan) obj).packedValue;
        return this.packedValue == j;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
