/*
 * Lazy-list layout node that answers beyond-bounds layout questions. hasItemsBeyond first rejects
 * direction codes that do not fit the orientation. It then asks isForwardDirection which end of
 * the given line to test against the item count from itemProvider. b measures the single
 * measurable with the incoming constraints and hands the result to y05.d0. orientation, lazyState
 * and itemProvider are not set in this class, and itemProvider must be set before hasItemsBeyond
 * reaches its count check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LazyListMeasureNode extends p65 implements pc4, te0, re0 {

    @NotNull
    public static final of4 Companion = new of4();

    public static final nf4 DEFAULT = new nf4();

    public qu5 orientation;
    public lf4 lazyState;
    public rf4 itemProvider;

    /**
     * Codes 1 and 5 are backward; 2 and 6 are forward. Code 3 is forward only when ordinal is 1,
     * and code 4 only when ordinal is 0. Any other code is reported through ThrowHelpers.j.
     */
    public final boolean isForwardDirection(int i) {
        LazyListBounds.Companion.getClass();
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            // For codes 3 and 4, the answer depends on the ordinal of e0 on the node returned by
            // k12.g(this).
            int ordinal = k12.g(this).e0.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            // For an ordinal other than 0 or 1, j.c() is called. If it returns, control falls
            // through to the final false.
            j.c();
        } else if (i == 4) {
            int ordinal = k12.g(this).e0.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            j.c();
        } else {
            ThrowHelpers.j("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Reached only after j.c() or ThrowHelpers.j returns, and it answers backward.
        return false;
    }

    @Override
    public final x05 b(y05 measureScope, r05 measurable, long j) {
        // The measured placeable's a and b go to y05.d0 together with an s00 block, tagged 6, that
        // wraps the placeable.
        q76 placeables = measurable.w(j);
        return y05.d0(measureScope, placeables.a, placeables.b, new s00(placeables, 6));
    }

    public final boolean hasItemsBeyond(kf4 line, int direction) {
        LazyListBounds.Companion.getClass();
        // Codes 5 and 6 count only for vertical lists, and 3 and 4 only for horizontal ones; a
        // mismatch answers false before any item check. Codes 1 and 2 apply to both orientations.
        if (direction == 5 || direction == 6) {
            if (this.orientation == qu5.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == qu5.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            ThrowHelpers.j("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward compares line.b with the last index, itemProvider.a() - 1; backward checks
        // whether line.a is above 0. For example, with 10 items and a line of a=3, b=9, forward
        // gives 9 < 9, which is false, and backward gives 3 > 0, which is true.
        if (isForwardDirection(direction) ? line.b < this.itemProvider.a() - 1 : line.a > 0) {
            return true;
        } else {
            return false;
        }
    }
}
