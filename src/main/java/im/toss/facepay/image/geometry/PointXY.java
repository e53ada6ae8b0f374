/*
 * Immutable integer point holding an x and a y, compared by value through equals and hashCode and
 * printed by toString. getY reads its field directly, while getX wraps the point in an array and
 * passes it through dispatch to dispatchX, which unpacks x. Two static counters, sequence and
 * sequenceAlt, are shared by all instances and advanced modulo 128 in most methods, so they carry
 * state across unrelated calls. copyWith builds a new point from an existing one through create,
 * which also steps these counters.
 */
package im.toss.facepay.image.geometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntHasher;

public final class PointXY {
    /**
     * Shared by all points and kept in 0 to 127 by the modulo 128 updates; sequence starts at 1
     * and sequenceAlt at 0.
     */
    private static int sequence = 1;
    private static int sequenceAlt;
    private final int x;
    private final int y;

    /**
     * The three int arguments are not read; the result is the x of the PointXY at index 0 of the
     * array, boxed as an Integer.
     */
    public static Object dispatch(Object[] inputListOfObjects, int input, int out, int out2) {
        return PointXY.dispatchX(inputListOfObjects);
    }

    /**
     * Sets sequenceAlt to (sequence + 43) % 128 before returning the stored y; for example,
     * sequence 1 gives 44.
     */
    public final int getY() {
        int counter = sequence;
        int y = this.y;
        int next = counter + 43;
        sequenceAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return y;
    }

    private final int readY() {
        int next = sequenceAlt + 21;
        sequence = next % 128;
        int parity = next % 2;
        int y = this.y;
        if (parity == 0) {
            throw null;
        }
        return y;
    }

    public PointXY(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @NotNull
    private static PointXY create(int x, int y) {
        // Private factory used by copyWith; after building the point it sets sequence to
        // (sequenceAlt + 111) % 128.
        PointXY container = new PointXY(x, y);
        int next = sequenceAlt + 111;
        sequence = next % 128;
        if (next % 2 == 0) {
            int ignored = 41 / 0;
        }
        return container;
    }

    /**
     * Expects a PointXY at index 0, and any other type there fails the cast. sequence is written
     * twice, so only (sequenceAlt + 75) % 128 remains.
     */
    private static Object dispatchX(Object[] inputListOfObjects) {
        final PointXY prependTo = (PointXY) inputListOfObjects[0];
        int counter = sequenceAlt;
        sequence = (counter + 49) % 128;
        int x = prependTo.x;
        int next = counter + 75;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return x;
    }

    private final int readX() {
        int next = sequence + 41;
        sequenceAlt = next % 128;
        int parity = next % 2;
        int x = this.x;
        if (parity != 0) {
            throw null;
        }
        return x;
    }

    /**
     * Builds a new point from the given x and y. Bit 1 of mask takes x from point and bit 2 takes
     * y from point; for example, mask 2 with x 5 keeps 5 and copies point.y, while mask 0 leaves
     * point unread.
     */
    private static PointXY copyWith(final PointXY point, int x, int y, int mask) {
        int counter = sequence;
        sequenceAlt = (counter + 47) % 128;
        if ((mask & 1) != 0) {
            counter += 15;
            sequenceAlt = counter % 128;
            if (counter % 2 != 0) {
                int ignored = point.x;
                throw null;
            }
            x = point.x;
        }
        if ((mask & 2) != 0) {
            int next = sequenceAlt + 95;
            sequence = next % 128;
            if (next % 2 == 0) {
                y = point.y;
                int ignored = 19 / 0;
            } else {
                y = point.y;
            }
        }
        return PointXY.create(x, y);
    }

    /**
     * Wraps this in a one-element array so dispatch can hand it to dispatchX; the returned Integer
     * is then unboxed.
     */
    public final int getX() {
        return ((Integer) PointXY.dispatch(new Object[] {
                this
        }, 640691546, -640691546, System.identityHashCode(this))).intValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean z = true;
        if (this == other) {
            int counter = sequenceAlt;
            int next = counter + 123;
            sequence = next % 128;
            if (next % 2 == 0) {
                z = false;
            }
            counter += 57;
            sequence = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return z;
        }
        int next;
        // null or an object of another class fails instanceof and compares unequal; for two
        // PointXY objects, x is compared first and then y.
        if (!(other instanceof PointXY)) {
            next = sequenceAlt + 47;
        } else {
            final PointXY mSender = (PointXY) other;
            if (this.x != mSender.x) {
                return false;
            }
            if (this.y == mSender.y) {
                return true;
            }
            next = sequenceAlt + 121;
        }
        sequence = next % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int next = sequenceAlt + 17;
        sequence = next % 128;
        int parity = next % 2;
        int x = this.x;
        if (parity == 0) {
            return Integer.hashCode(x) % 60 >> Integer.hashCode(this.y);
        }
        // Combines the fields as 31 * x + y; for x = 2 and y = 3 this gives 62 + 3 = 65.
        int hash = Integer.hashCode(x) * 31;
        return Integer.hashCode(this.y) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        int next = sequence + 31;
        sequenceAlt = next % 128;
        int parity = next % 2;
        int x = this.x;
        int y = this.y;
        if (parity != 0) {
            // The text comes from IntHasher.concat, given the labels and both coordinates.
            final String destStart = IntHasher.concat("PointXY(x=", x, ", y=", y, ")");
            int ignored = 51 / 0;
            return destStart;
        }
        return IntHasher.concat("PointXY(x=", x, ", y=", y, ")");
    }
}
