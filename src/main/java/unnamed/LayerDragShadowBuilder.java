/*
 * Builds the shadow for a view drag: it draws a caller-supplied action into the shadow canvas
 * through a draw scope and reports a shadow size taken from a packed width and height.
 * onDrawShadow swaps the scope's density, layout direction, canvas and size for this layer,
 * left-to-right, a wrapper around the given canvas and the stored size, and sets them back
 * afterwards. onProvideShadowMetrics unpacks the same size and centres the touch point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LayerDragShadowBuilder extends View.DragShadowBuilder {
    public final LayerDensity layer;
    public final long size;
    public final Function1 drawAction;

    public LayerDragShadowBuilder(LayerDensity layer, long size, Function1 drawAction) {
        this.layer = layer;
        this.size = size;
        this.drawAction = drawAction;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawScope drawScope = new CanvasDrawScope();
        LayerDensity layerDensity = this.layer;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        AndroidCanvasDrawScope androidCanvasDrawScope = new AndroidCanvasDrawScope();
        androidCanvasDrawScope.canvas = canvas;
        // Point the draw scope at the shadow canvas for the duration of the draw, then restore it.
        DrawParams drawParams = drawScope.drawParams;
        Density previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        Canvas2 previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = layerDensity;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = androidCanvasDrawScope;
        long j = this.size;
        drawParams.size = j;
        // save and restore bracket the action so canvas transforms or clips it applies do not
        // carry past the shadow draw.
        androidCanvasDrawScope.save();
        this.drawAction.invoke(drawScope);
        androidCanvasDrawScope.restore();
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousLayoutDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long draggedSize = this.size;
        // size packs two float bit patterns: width in the upper 32 bits, height in the lower 32.
        float width = Float.intBitsToFloat((int)(draggedSize >> 32));
        float heightFloat = Float.intBitsToFloat((int)(draggedSize & 4294967295L));
        LayerDensity layerActual = this.layer;
        // Each side is divided by the layer's density and then passed to roundToPx for an integer
        // pixel count.
        float selectedWidth = width / layerActual.getDensity();
        int draggedWidth = layerActual.roundToPx(selectedWidth);
        LayerDensity layer2 = this.layer;
        float heightPixels = heightFloat / layer2.getDensity();
        int draggedHeight = layer2.roundToPx(heightPixels);
        outShadowSize.set(draggedWidth, draggedHeight);
        // Integer division centres the touch point; a 301 by 200 shadow gets the point (150, 100).
        outShadowTouchPoint.set(draggedWidth / 2, draggedHeight / 2);
    }
}
