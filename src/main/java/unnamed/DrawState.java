/*
 * Mutable holder for a canvas, parent draw scope, size and style used while drawing. Size and
 * style start at zero, and the holder has its own CanvasDrawScope created once.
 */
package unnamed;

public final class DrawState {
    public CanvasImage canvas;
    public AndroidCanvasDrawScope parentScope;
    public long size;
    public int style;
    public final CanvasDrawScope drawScope;

    public DrawState() {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Offset.Companion.getClass();
        this.size = 0L;
        StyleKind.Companion.getClass();
        this.style = 0;
        this.drawScope = new CanvasDrawScope();
    }
}
