/*
 * Immutable value holding one closed flag, with equality, hashing and text derived only from that
 * flag.
 */
package unnamed;

public final class FestaCustomSchedule {
    public final boolean closed;

    public FestaCustomSchedule(boolean closed) {
        this.closed = closed;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FestaCustomSchedule)) return false;
        FestaCustomSchedule other2 = (FestaCustomSchedule) other;
        return this.closed == other2.closed;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.closed);
    }

    public final String toString() {
        return "FestaCustomSchedule(closed=" + this.closed + ")";
    }
}
