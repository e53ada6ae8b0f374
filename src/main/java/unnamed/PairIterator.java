/*
 * Iterates a flat entries array of alternating pairs, advancing position by two per call. Mode 0
 * returns a KeyValueEntry of both slots, mode 1 the first slot of the pair, and any other mode the
 * second.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final int mode;

    public PairIterator(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            default: {
                final int current = this.position;
                this.position = current + 2;
                // Example: at position 2 this returns entries[3] and moves position to 4.
                return this.entries[current + 1];
            }
            case 1: {
                final int current = this.position;
                this.position = current + 2;
                return this.entries[current];
            }
            case 0: {
                final int current = this.position;
                this.position = current + 2;
                return new KeyValueEntry(0, this.entries[current], this.entries[current + 1]);
            }
        }
    }
}
