/*
 * One lazy-list item holding its child placeables, key and padding, positioned in one step and
 * placed in a second. The constructor derives the largest child b, an endOffset that includes
 * spacing, and a packed size. setPlacement, or c, records the packed position, layout size and
 * offset bounds. placeChildren then walks each child and asks animator for per-child state that
 * may swap the static position for an animated one. The remaining overrides expose fields through
 * the fe4 and og4 interfaces.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class LazyListPlaceable implements fe4, og4 {
    public final int index;
    public final Object key;
    public final int crossAxisOffset;
    public final hc4 layoutDirection;

    /**
     * Set by setPlacement to -beforeContentPadding and layoutSize + afterContentPadding.
     * placeChildren tests child offsets against these bounds.
     */
    public int minOffset;
    public int maxOffset;

    /**
     * Holds Integer.MIN_VALUE until setPlacement runs, and placeChildren treats that value as "not
     * positioned yet".
     */
    public int mainAxisLayoutSize;

    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final List placeables;
    public final long contentOffset;

    public final Object contentType;

    // Item animator.
    public final eg4 animator;

    public final long mainAxisSize;

    /**
     * Set only by j() and read by e().
     */
    public boolean cancelled;

    public final int lane;

    public final int spacing;

    /**
     * The largest b among the children, or 0 when placeables is empty.
     */
    public final int maxSize;
    /**
     * maxSize plus the main-axis spacing, clamped at 0. For example, largest 40 with spacing -50
     * gives 0, while spacing 8 gives 48.
     */
    public final int endOffset;
    /**
     * crossAxisOffset sits in the high 32 bits and maxSize in the low 32 bits.
     */
    public final long packedSize;

    /**
     * After setPlacement, the cross coordinate sits in the high 32 bits and the main-axis
     * coordinate in the low 32 bits.
     */
    public long position;
    public int startIndex;
    public int endIndex;

    public LazyListPlaceable(int index, Object key, int crossAxisOffset, int mainAxisSpacing, hc4 layoutDirection, int beforeContentPadding, int afterContentPadding, List placeables, long contentOffset, Object contentType, eg4 animator, long mainAxisSize, int lane, int spacing) {
        this.index = index;
        this.key = key;
        this.crossAxisOffset = crossAxisOffset;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placeables = placeables;
        this.contentOffset = contentOffset;
        this.contentType = contentType;
        this.animator = animator;
        this.mainAxisSize = mainAxisSize;
        this.lane = lane;
        this.spacing = spacing;
        this.mainAxisLayoutSize = Integer.MIN_VALUE;
        int size = placeables.size();
        int largest = 0;
        for (int i = 0; i < size; i++) {
            // Every element of placeables must be a q76, or the cast fails here.
            largest = Math.max(largest, ((q76) placeables.get(i)).b);
        }
        this.maxSize = largest;
        int sizeWithSpacing = mainAxisSpacing + largest;
        this.endOffset = sizeWithSpacing >= 0 ? sizeWithSpacing : 0;
        // The mask stops a negative maxSize from sign-extending into the high half. For example,
        // crossAxisOffset 5 and maxSize 40 pack as (5 << 32) | 40.
        this.packedSize = (((long) this.crossAxisOffset) << 32) | (((long) this.maxSize) & 4294967295L);
        rz3.Companion.getClass();
        this.position = 0L;
        // Both indices stay -1 until setPlacement supplies a range; c also passes -1.
        this.startIndex = -1;
        this.endIndex = -1;
    }

    public final void setPlacement(int mainAxis, int crossAxis, int layoutWidth, int layoutSize, int startIndex, int endIndex) {
        this.mainAxisLayoutSize = layoutSize;
        // For Rtl, the cross coordinate is mirrored as layoutWidth - crossAxis - crossAxisOffset.
        // For example, width 300, crossAxis 20 and crossAxisOffset 100 give 180; otherwise
        // crossAxis is used unchanged.
        this.position = (((long) (this.layoutDirection == hc4.Rtl ? layoutWidth - crossAxis - this.crossAxisOffset : crossAxis)) << 32) | (mainAxis & 4294967295L);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.minOffset = -this.beforeContentPadding;
        this.maxOffset = layoutSize + this.afterContentPadding;
    }

    public final void placeChildren(p76 placeableScope, boolean recordOnly) {
        int size = this.placeables.size();
        if (mainAxisLayoutSize == Integer.MIN_VALUE) {
            // yw3.a reports the misuse; if it returns, the loop still runs with the unset
            // position.
            yw3.a("position() should be called first");
        }
        for (int i = 0; i < size; i++) {
            q76 placeable = (q76) this.placeables.get(i);
            // The child's b is subtracted from the start bound. For example, minOffset -16 and b
            // 40 give -56.
            int minBound = this.minOffset - placeable.b;
            int maxBound = this.maxOffset;
            long offset = this.position;
            // When the animator has no state for this child and key, the static position is used
            // unchanged.
            yf4 stateA = this.animator.a(i, this.key);
            mi3 progressAnimator = null;
            if (stateA != null) {
                if (recordOnly) {
                    // A record-only pass just stores the offset in stateA.r and does not move the
                    // child.
                    stateA.r = offset;
                } else {
                    long previous = stateA.r;
                    yf4.Companion.getClass();
                    // When rz3.b finds that the stored r does not match the constant, r is the
                    // base; otherwise the new offset is. rz3.d then combines the base with the rz3
                    // value held in stateA.q to give target.
                    long target = rz3.d(!rz3.b(previous, 9223372034707292159L) ? stateA.r : offset, ((rz3) ((MutableState) stateA.q).getValue()).a);
                    int start = (int) (offset & 4294967295L);
                    // The low 32 bits are the main-axis coordinate. If start and target both lie
                    // at or before minBound, or both at or past maxBound, and stateA.h holds true,
                    // a vf4 task is started through dw.C on stateA.a.
                    if ((start <= minBound && (int) (target & 4294967295L) <= minBound
                            || start >= maxBound && (int) (target & 4294967295L) >= maxBound)
                            && (Boolean) ((MutableState) stateA.h).getValue()) {
                        dw.C(stateA.a, null, null, new vf4(stateA, null, 1), 3);
                    }
                    // In a real placement pass, the child goes to target instead of the static
                    // offset.
                    offset = target;
                }
                progressAnimator = stateA.n;
            }
            // contentOffset is added last. On real passes, the result is stored in stateA.m.
            long placeOffset = rz3.d(offset, this.contentOffset);
            if (!recordOnly && stateA != null) {
                stateA.m = placeOffset;
            }
            // With an n animator, placement goes through g0 with the child's own e added and a z
            // of 0; otherwise p76.s places the child at placeOffset.
            if (progressAnimator != null) {
                placeableScope.getClass();
                p76.b(placeableScope, placeable);
                placeable.g0(rz3.d(placeOffset, placeable.e), 0.0f, progressAnimator);
            } else {
                p76.s(placeableScope, placeable, placeOffset);
            }
        }
    }

    @Override
    public final int b() {
        return this.placeables.size();
    }

    @Override
    public final int d() {
        return this.endOffset;
    }

    @Override
    public final boolean e() {
        return this.cancelled;
    }

    @Override
    public final int f() {
        return this.spacing;
    }

    @Override
    public final Object g(int i) {
        return ((q76) this.placeables.get(i)).z();
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final long h() {
        return this.mainAxisSize;
    }

    /**
     * Always true for this item type.
     */
    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final void j() {
        this.cancelled = true;
    }

    /**
     * The index argument is ignored, so every child reports the same packed position.
     */
    @Override
    public final long k(int i) {
        return this.position;
    }

    @Override
    public final int l() {
        return this.lane;
    }

    @Override
    public final void c(int mainAxis, int crossAxis, int layoutWidth, int layoutSize) {
        // Positions the item without an index range, so startIndex and endIndex become -1.
        setPlacement(mainAxis, crossAxis, layoutWidth, layoutSize, -1, -1);
    }
}
