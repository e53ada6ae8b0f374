/*
 * Feeds scroll deltas into a RecyclerView and reports a scroll value back, picking the J argument
 * or the offset field through the static checks R.e() and then R.d().
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScroller implements ScrollableValueHolder {
    public final RecyclerView recyclerView;

    public RecyclerViewScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onDelta(float f) {
        int i;
        RecyclerView recyclerView = this.recyclerView;
        int i2 = 0;
        // The delta is truncated toward zero, so 0.6 or -0.6 becomes 0. When R.e() holds, the
        // delta goes in J's second argument, otherwise in its first.
        if (com.bridero.kint5.R.e()) {
            i = (int) f;
        } else {
            if (com.bridero.kint5.R.d()) {
                i2 = (int) f;
            }
            i = 0;
        }
        // After truncation, or when neither check holds, a zero move consumes nothing and p0() is
        // not called.
        if (i == 0 && i2 == 0) {
            return false;
        }
        recyclerView.p0();
        return recyclerView.J(i2, i, 0, Integer.MAX_VALUE);
    }

    @Override
    public final float getValue() {
        RecyclerView recyclerView = this.recyclerView;
        float f = 0.0f;
        // Uses the same check order as onDelta. The chosen field is negated, and the result is 0
        // when neither check holds.
        if (com.bridero.kint5.R.e()) {
            f = (-1) * recyclerView.G0;
        } else if (com.bridero.kint5.R.d()) {
            f = (-1) * recyclerView.F0;
        }
        return f;
    }

    @Override
    public final void reset() {
        this.recyclerView.p0();
    }
}
