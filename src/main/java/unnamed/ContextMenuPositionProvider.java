/*
 * Places a popup relative to a context-menu anchor. The alignment comes from anchorHolder, and the
 * anchor point is the stored offset translated from the anchor's coordinates into the caller's
 * coordinates. anchorBounds builds on anchorOffset, so it fails in the same way when no anchor has
 * been placed yet.
 */
package unnamed;

public final class ContextMenuPositionProvider implements PopupPositioner {
    public final ContextMenuState anchorHolder;
    public final long offset;

    public ContextMenuPositionProvider(ContextMenuState anchorHolder, long offset) {
        this.anchorHolder = anchorHolder;
        this.offset = offset;
    }

    @Override
    public final PopupAlignment alignment() {
        return CommonUtilsKt.alignmentFor(this.anchorHolder);
    }

    @Override
    public final long anchorOffset(LayoutCoords coordinates) {
        // anchorCoordinates holds null until the anchor has been laid out. Asking for an offset
        // before that fails with an IllegalStateException.
        LayoutCoords anchor = (LayoutCoords) ((MutableValue) this.anchorHolder.anchorCoordinates).getValue();
        if (anchor != null) {
            return coordinates.localPositionOf(anchor, this.offset);
        } else {
            Checks.throwIllegalState("Tried to open context menu before the anchor was placed.");
            Logger3.unreachable();
            return 0L;
        }
    }

    @Override
    public final RectBounds anchorBounds(LayoutCoords coordinates) {
        long position = this.anchorOffset(coordinates);
        PackedSize.Companion.getClass();
        // Builds a rectangle of packed size 0 at the computed position, so the bounds reduce to a
        // single point.
        return ComposePoiUtils.offsetPackedRect(position, 0L);
    }
}
