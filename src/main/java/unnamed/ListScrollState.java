/*
 * Holds a list's first visible index and offset as two CarouselController states, plus an
 * ItemRangeWindow that follows the index. kind selects the window's construction values and the
 * wording of scrollTo's error.
 */
package unnamed;

public final class ListScrollState {
    public final int kind;
    public final CarouselController index;
    public final CarouselController offset;
    public final ItemRangeWindow animation;
    public boolean hasPendingChange;
    public Object pendingValue;

    /**
     * Kind 1 builds the window with 30 and 100. Every other kind uses 90 and 200.
     */
    public ListScrollState(int firstIndex, int firstOffset, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.index = androidx.compose.runtime.d.e(firstIndex);

                this.offset = androidx.compose.runtime.d.e(firstOffset);

                this.animation = new ItemRangeWindow(firstIndex, 30, 100);
                break;
            default:
                this.index = androidx.compose.runtime.d.e(firstIndex);

                this.offset = androidx.compose.runtime.d.e(firstOffset);

                this.animation = new ItemRangeWindow(firstIndex, 90, 200);
                break;
        }
    }

    public final void scrollTo(int newIndex, int newOffset) {
        switch (this.kind) {
            case 0:
                // A negative index is reported through Checks.throwIllegalArgument. Kind 0 uses a
                // plain message. Every other kind, including kind 1, appends the rejected index,
                // so -3 yields "Index should be non-negative (-3)".
                if (!(newIndex >= 0.0F)) {
                    Checks.throwIllegalArgument("Index should be non-negative");
                }
                CarouselController indexState = this.index;
                // The order of updates is the index, then the window with that index, then the
                // offset.
                indexState.update(newIndex);
                ItemRangeWindow range = this.animation;
                range.update(newIndex);
                CarouselController offsetState = this.offset;
                offsetState.update(newOffset);
                return;
            default:
                if (!(newIndex >= 0.0F)) {
                    Checks.throwIllegalArgument("Index should be non-negative (" + newIndex + ")");
                }

                CarouselController indexValue = this.index;
                indexValue.update(newIndex);

                ItemRangeWindow rangeWindow = this.animation;
                rangeWindow.update(newIndex);

                CarouselController offsetValue = this.offset;
                offsetValue.update(newOffset);
                return;
        }
    }
}
