/*
 * Describes item sizing. Implementers must supply start, end and opacity, and may keep the
 * defaults: scale 2, a 48 by 48 minimum touch size, unbounded extent and a corner radius of 16.
 */
package unnamed;

public interface ItemSizeSpec {
    public abstract long getStartPosition();

    public abstract long getEndPosition();

    public default float getScaleFactor() {
        return 2.0f;
    }

    public default long getMinTouchSize() {
        return SizePacking.pack((float) 48, (float) 48);
    }

    public default float getMaxExtent() {
        return Float.MAX_VALUE;
    }

    public abstract float getOpacity();

    public default float getCornerRadius() {
        return 16.0f;
    }
}
