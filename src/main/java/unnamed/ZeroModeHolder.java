/*
 * Mode holder built on the default spec and fixed to ModeType.ZERO. Equality and hash come from
 * the mode alone.
 */
package unnamed;

public final class ZeroModeHolder extends ModeHolderBase {
    public final ModeType mode;

    public ZeroModeHolder() {
        super(ModeDefaults.defaultSpec, 2, null);
        ModeType zero = ModeType.ZERO;
        ModeType none = ModeType.NONE;
        this.mode = zero;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroModeHolder) {
            ModeType otherMode = ((ZeroModeHolder) obj).mode;
            // Every instance sets mode to ZERO and the class is final, so any two instances
            // compare equal.
            if (this.mode == otherMode) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: every instance has the hash of ZERO.
        return this.mode.hashCode();
    }
}
