/*
 * Adds rectangles, rounded rectangles and other paths to the android.graphics.Path held by an
 * AndroidPath. The two rect helpers cast their PathDrawable to AndroidPath, so any other
 * implementation throws ClassCastException, and addPath accepts only an AndroidPath source. The
 * RectF and the eight-float radii array are created lazily on the AndroidPath and reused, so each
 * call overwrites them instead of allocating new ones.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;

public interface PathDrawable {
    @NotNull
    PathDrawableCompanion Companion = PathDrawableCompanion.INSTANCE;

    static void addRoundRect(PathDrawable pathDrawable, RoundRect roundRect) {
        AndroidPath androidPath = (AndroidPath) pathDrawable;
        if (androidPath.rectF == null) {
            androidPath.rectF = new RectF();
        }
        RectF rectF = androidPath.rectF;
        long topLeft = roundRect.topLeftRadius;
        long topRight = roundRect.topRightRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long bottomLeft = roundRect.bottomLeftRadius;
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        if (androidPath.radii == null) {
            androidPath.radii = new float[8];
        }
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits
        float[] radii = androidPath.radii;
        // The mask 4294967295L keeps the low 32 bits. For example, a topLeft whose high half holds
        // the bits of 4.0f (0x40800000) and whose low half holds 2.0f (0x40000000) yields radii[0]
        // = 4.0 and radii[1] = 2.0.
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = androidPath.path;
        RectF rectF2 = androidPath.rectF;
        float[] radii2 = androidPath.radii;
        // The radii follow the order Path expects: top-left, top-right, bottom-right and
        // bottom-left, each as x then y. The shape is added counter-clockwise, as addRect also
        // does.
        path.addRoundRect(rectF2, radii2, Path.Direction.CCW);
    }

    static void addRect(PathDrawable pathDrawable, RectBounds rectBounds) {
        AndroidPath androidPath = (AndroidPath) pathDrawable;
        androidPath.getClass();
        float left = rectBounds.left;
        float bottom = rectBounds.bottom;
        float right = rectBounds.right;
        float top = rectBounds.top;
        // Any NaN side, for example left = NaN, calls PathParser.warn with a message. The check
        // does not alter the values that are then passed to rectF.set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathParser.warn("Invalid rectangle, make sure no value is NaN");
        }
        if (androidPath.rectF == null) {
            androidPath.rectF = new RectF();
        }
        androidPath.rectF.set(left, top, right, bottom);
        androidPath.path.addRect(androidPath.rectF, Path.Direction.CCW);
    }

    /**
     * Appends the source path at offset (0, 0), since Float.intBitsToFloat(0) is 0.0f and no
     * translation is applied. A source that is not an AndroidPath is not added and goes to
     * XStrings.fail instead.
     */
    static void addPath(AndroidPath androidPath, PathDrawable pathDrawable) {
        Offset.Companion.getClass();
        Path path = androidPath.path;
        if (pathDrawable instanceof AndroidPath) {
            path.addPath(((AndroidPath) pathDrawable).path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        XStrings.fail("Unable to obtain android.graphics.Path");
    }
}
