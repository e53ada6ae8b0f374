/*
 * Stores bit flags in one atomic integer, tested with hasFlag and set with addFlag.
 */
package unnamed;

public abstract class FlagHolder implements StateObject {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        // True when any bit of flag is set, so a mask with several bits passes if just one of them
        // is.
        return (flags.get() & flag) != 0;
    }

    // Sets the bits atomically unless they are already set.
    public final void addFlag(int flag) {
        while (true) {
            int current = flags.get();
            // Any bit already present counts: for mask 0b11 with 0b01 set, 0b10 stays unset.
            if ((current & flag) != 0) {
                return;
            }

            // A failed compare-and-set means another thread changed flags; the loop rereads and
            // retries.
            if (flags.compareAndSet(current, current | flag)) {
                return;
            }
        }
    }
}
