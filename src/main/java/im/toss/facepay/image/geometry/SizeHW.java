/*
 * Immutable height and width pair with value equality, a 31-based hash and a printable form.
 * getHeight reads its field directly, while getWidth goes through dispatch to dispatchWidth, which
 * unpacks the SizeHW from an object array. The static counters sequence and sequenceAlt are shared
 * by all instances, kept below 128, and advanced by most methods. copyWith derives a new size from
 * an existing one through create.
 */
package im.toss.facepay.image.geometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntHasher;

public final class SizeHW {
    private static int sequence;

    private static int sequenceAlt = 1;
    private final int height;
    private final int width;

    /**
     * The int arguments are not read; the result is the width of the SizeHW at args[0], boxed as
     * an Integer.
     */
    public static Object dispatch(Object[] args, int x, int y, int width) {
        return SizeHW.dispatchWidth(args);
    }

    @NotNull
    private static SizeHW create(int height, int width) {
        final SizeHW size = new SizeHW(height, width);
        sequence = (sequenceAlt + 19) % 128;
        return size;
    }

    /**
     * sequenceAlt is written twice, so only the second value, (sequence + 123) % 128, remains when
     * the method returns.
     */
    public final int getHeight() {
        int counter = sequence;
        int next = counter + 35;
        sequenceAlt = next % 128;
        int parity = next % 2;
        int height = this.height;
        if (parity == 0) {
            int ignored = 91 / 0;
        }
        counter += 123;
        sequenceAlt = counter % 128;
        return height;
    }

    public final int getWidth() {
        // The one-element array carries this to dispatchWidth, and dispatch does not read the
        // numeric arguments passed here.
        return ((Integer) SizeHW.dispatch(
                new Object[] {
                        this
                }, 1149713164,
                -1149713164,
                System.identityHashCode(this))).intValue();
    }

    /**
     * The first argument becomes height and the second becomes width, the same order that create
     * and the toString text use.
     */
    public SizeHW(final int bindingLayoutId, final int view) {
        this.height = bindingLayoutId;
        this.width = view;
    }

    /**
     * Any object other than a SizeHW at index 0 fails the cast.
     */
    private static Object dispatchWidth(Object[] inputListOfObject) {
        final SizeHW setSupportActionBar = (SizeHW) inputListOfObject[0];
        int counter = sequence;
        sequenceAlt = (counter + 107) % 128;
        final int mContainerView = setSupportActionBar.width;
        int next = counter + 49;
        sequenceAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return mContainerView;
    }

    private final int readWidth() {
        int next = sequence + 23;
        sequenceAlt = next % 128;
        int parity = next % 2;
        int width = this.width;
        if (parity == 0) {
            throw null;
        }
        return width;
    }

    private final int readHeight() {
        sequence = (sequenceAlt + 33) % 128;
        return height;
    }

    /**
     * Bit 2 of mask takes width from size. Bit 1 takes height from size only when sequenceAlt + 73
     * is even: sequenceAlt 1 gives 74, so the copy happens, while sequenceAlt 0 gives 73 and the
     * passed height is kept.
     */
    private static SizeHW copyWith(final SizeHW size, int height, int width, int mask) {
        int counter = sequenceAlt;
        int next = counter + 73;
        sequence = next % 128;
        if (next % 2 == 0 && (mask & 1) != 0) {
            height = size.height;
            counter += 91;
            sequence = counter % 128;
        }
        return create(height, (mask & 2) != 0 ? size.width : width);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The same reference gives true, and null or another type gives false; otherwise height
        // and then width must both match.
        if (this == other) {
            int next = sequence + 89;
            sequenceAlt = next % 128;
            if (next % 2 == 0) {
                int ignored = 94 / 0;
            }
            return true;
        }
        if (!(other instanceof SizeHW)) {
            int next = sequenceAlt + 33;
            sequence = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        final SizeHW mTvContainerView = (SizeHW) other;
        if (this.height != mTvContainerView.height) {
            return false;
        }
        return this.width == mTvContainerView.width;
    }

    @Override
    public final int hashCode() {
        sequenceAlt = (sequence + 3) % 128;
        // The hash is 31 * height + width; height 4 and width 5 give 124 + 5 = 129.
        int r1 = Integer.hashCode(height) * 31;
        r1 = Integer.hashCode(width) + r1;
        final int stubFl = sequenceAlt + 103;
        sequence = stubFl % 128;
        if (stubFl % 2 != 0) {
            throw null;
        }
        return r1;
    }

    @NotNull
    @Override
    public final String toString() {
        sequenceAlt = (sequence + 47) % 128;
        // Reads both fields directly rather than through the getters, so the counters change only
        // through the writes in this method.
        final String stringDelegate = IntHasher.concat("SizeHW(height=", this.height, ", width=", this.width, ")");
        final int next = sequenceAlt + 103;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return stringDelegate;
    }
}
