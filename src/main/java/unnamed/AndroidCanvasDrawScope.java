/*
 * Adapts a drawing interface onto an android.graphics.Canvas, forwarding each call to whatever
 * canvas is in the canvas field. Points and sizes arrive packed into single longs and are split
 * into two halves before each call. Paint arguments are unwrapped from PaintHolder.nativePaint,
 * and paths must be AndroidPath instances. Two Rect objects are created on the first image-rect
 * draw and then reused by every later one, so one instance should only be drawn from one thread at
 * a time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawScope implements Canvas2 {
    /**
     * Scratch rectangles for drawImageRect. They stay null until the first such call, and that
     * call creates both of them together.
     */
    public Rect srcRect = null;
    public Rect dstRect = null;

    /**
     * Calls go to CanvasDefaults.emptyCanvas until the owner assigns a real canvas here, so the
     * canvas must be set before drawing.
     */
    public Canvas canvas = CanvasDefaults.emptyCanvas;

    @Override
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    // Packed positions keep x in the high 32 bits and y in the low 32 bits.
    @Override
    public final void drawCircle(float radius, long center, PaintHolder paint) {
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawPath(PathDrawable path, PaintHolder paint) {
        // Only AndroidPath exposes an android.graphics.Path; any other PathDrawable goes to
        // throwIllegalState.
        Canvas canvas = this.canvas;
        if (path instanceof AndroidPath) {
            canvas.drawPath(((AndroidPath) path).path, (Paint) paint.nativePaint);
        } else {
            Coroutines.throwIllegalState("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawImage(ImageAsset image, long topLeft, PaintHolder paint) {
        this.canvas.drawBitmap(SharedUtil.getBitmap(image), Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.nativePaint);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawLine(long start, long end, PaintHolder paint) {
        this.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void disableZ() {
        this.canvas.disableZ();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        this.canvas.drawRect(left, top, right, bottom, (Paint) paint.nativePaint);
    }

    @Override
    public final void clipPath(PathDrawable path) {
        Canvas canvas = this.canvas;
        if (path instanceof AndroidPath) {
            AndroidPath androidPath = (AndroidPath) path;
            ClipMode.Companion.getClass();
            canvas.clipPath(androidPath.path, Region.Op.INTERSECT);
            return;
        }
        Coroutines.throwIllegalState("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void concat(float[] matrixValues) {
        // An identity matrix would leave the canvas unchanged, so it is skipped and no Matrix is
        // allocated for it.
        if (!ComposeScreenHelpers.isIdentity(matrixValues)) {
            Matrix matrix = new Matrix();
            ComposeHelpers.setFrom(matrix, matrixValues);
            this.canvas.concat(matrix);
        }
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        Canvas canvas = this.canvas;
        ClipMode.Companion.getClass();
        // A clipOp of 0 removes the rectangle from the clip (DIFFERENCE), and any other value
        // keeps only the overlap (INTERSECT).
        Region.Op op = Region.Op.DIFFERENCE;
        if (clipOp != 0) {
            op = Region.Op.INTERSECT;
        }
        canvas.clipRect(left, top, right, bottom, op);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void drawImageRect(ImageAsset image, long srcOffset, long srcSize, long dstSize, PaintHolder paint) {
        // Checking srcRect alone is enough, because both rects are only ever created together
        // here.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = SharedUtil.getBitmap(image);
        Rect rect = this.srcRect;
        rect.getClass();
        // Here the packed halves are read as plain ints, not float bits. For example, an offset of
        // (10, 20) with a size of (30, 40) gives a source rect of left 10, top 20, right 40 and
        // bottom 60.
        int left = (int) (srcOffset >> 32);
        rect.left = left;
        int top = (int) (srcOffset & 4294967295L);
        rect.top = top;
        rect.right = left + ((int) (srcSize >> 32));
        rect.bottom = top + ((int) (srcSize & 4294967295L));
        Rect rect2 = this.dstRect;
        rect2.getClass();
        // The destination always starts at the canvas origin and takes its width and height from
        // dstSize, so any placement has to come from an earlier translate.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (dstSize >> 32);
        rect2.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) paint.nativePaint);
    }

    @Override
    public final void saveLayer(RectBounds bounds, PaintHolder paint) {
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void enableZ() {
        this.canvas.enableZ();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
        // Passing useCenter false draws only the arc's curve, without closing it to the oval's
        // center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
    }
}
