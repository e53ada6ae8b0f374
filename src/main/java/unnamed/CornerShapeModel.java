/*
 * Shape model that gives each of four corners a treatment, a size and an edge treatment. Style
 * attributes pass from createFromAttributes into createFromTypedArray, which resolves each corner
 * through getCornerSize and fills a CornerShapeBuilder. The with methods that change sizes copy
 * the current fields into a builder through toBuilder, override the sizes there and call build, so
 * the receiver's own fields are untouched. isRoundRect checks whether every corner and edge
 * matches under a given bounds rectangle.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class CornerShapeModel implements Shapeable {
    /**
     * Treatments start as DefaultCornerShape, which is the only kind isRoundRect accepts as a
     * rounded corner.
     */
    public MapContent topLeftCornerTreatment;
    public MapContent topRightCornerTreatment;
    public MapContent bottomRightCornerTreatment;
    public MapContent bottomLeftCornerTreatment;
    /**
     * Sizes are CornerDimension values that are resolved against bounds; the no-argument
     * constructor starts all four at absolute zero.
     */
    public CornerDimension topLeftCornerSize;
    public CornerDimension topRightCornerSize;
    public CornerDimension bottomRightCornerSize;
    public CornerDimension bottomLeftCornerSize;
    /**
     * isRoundRect compares edge treatments by exact class, so a SizedFactory subclass assigned
     * here makes that check fail.
     */
    public SizedFactory topLeftEdgeTreatment;
    public SizedFactory topRightEdgeTreatment;
    public SizedFactory bottomRightEdgeTreatment;
    public SizedFactory bottomLeftEdgeTreatment;

    public CornerShapeModel() {
        this.topLeftCornerTreatment = new DefaultCornerShape();
        this.topRightCornerTreatment = new DefaultCornerShape();
        this.bottomRightCornerTreatment = new DefaultCornerShape();
        this.bottomLeftCornerTreatment = new DefaultCornerShape();
        this.topLeftCornerSize = new AbsoluteDimension(0.0f);
        this.topRightCornerSize = new AbsoluteDimension(0.0f);
        this.bottomRightCornerSize = new AbsoluteDimension(0.0f);
        this.bottomLeftCornerSize = new AbsoluteDimension(0.0f);
        this.topLeftEdgeTreatment = new SizedFactory(0);
        this.topRightEdgeTreatment = new SizedFactory(0);
        this.bottomRightEdgeTreatment = new SizedFactory(0);
        this.bottomLeftEdgeTreatment = new SizedFactory(0);
    }

    /**
     * Attributes are read in two passes. The first reads only the shape appearance and overlay
     * resource ids, using defStyleAttr and defStyleRes. The second reads the corner attributes
     * from a theme built from those ids, so the defStyle values reach the corner attributes only
     * through those ids.
     */
    public static CornerShapeBuilder createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AbsoluteDimension defaultCornerSize = new AbsoluteDimension(0.0f);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.shapeAppearance, defStyleAttr, defStyleRes);
        int shapeAppearanceId = a.getResourceId(0, 0);
        int shapeAppearanceOverlayId = a.getResourceId(1, 0);
        // Recycled as soon as the two ids are read, because nothing else is taken from this array.
        a.recycle();
        // Wrap the context to take theme attributes from the shape appearance.
        context = new ContextThemeWrapper(context, shapeAppearanceId);
        if (shapeAppearanceOverlayId != 0) {
            // If there is an overlay use that as a wrapper of the context.
            context.getTheme().applyStyle(shapeAppearanceOverlayId, true);
        }
        TypedArray shapeAppearanceAttributes = context.obtainStyledAttributes(StyleableIds.shapeAppearanceAttrs);
        // The fallback size is absolute zero, so a theme that sets no size attribute gives
        // zero-sized corners.
        return createFromTypedArray(shapeAppearanceAttributes, defaultCornerSize);
    }

    /**
     * Each corner's family falls back to the shared family at index 0, which is itself 0 when
     * absent. Each corner's size falls back to the shared size at index 5, which falls back to
     * defaultCornerSize. For example, a shared size of 8dp with only index 8 set to 4dp gives
     * top-left the pixel size of 4dp and the other three that of 8dp. Edge treatments are not
     * assigned here.
     */
    public static CornerShapeBuilder createFromTypedArray(TypedArray a, AbsoluteDimension defaultCornerSize) {
        CornerShapeBuilder builder;
        try {
            int familyType = a.getInt(0, 0);
            // Per-corner family indices are 3 for top-left, 4 for top-right, 2 for bottom-right
            // and 1 for bottom-left; sizes use 8, 9, 7 and 6 in the same corner order.
            int topLeftCornerFamily = a.getInt(3, familyType);
            int topRightCornerFamily = a.getInt(4, familyType);
            int bottomRightCornerFamily = a.getInt(2, familyType);
            int bottomLeftCornerFamily = a.getInt(1, familyType);
            CornerDimension cornerSize = getCornerSize(a, 5, defaultCornerSize);
            CornerDimension topLeftCornerSize = getCornerSize(a, 8, cornerSize);
            CornerDimension topRightCornerSize = getCornerSize(a, 9, cornerSize);
            CornerDimension bottomRightCornerSize = getCornerSize(a, 7, cornerSize);
            CornerDimension bottomLeftCornerSize = getCornerSize(a, 6, cornerSize);
            builder = new CornerShapeBuilder();
            builder.topLeftCornerTreatment = CornerShapes.fromFamily(topLeftCornerFamily);
            builder.topLeftCornerSize = topLeftCornerSize;
            builder.topRightCornerTreatment = CornerShapes.fromFamily(topRightCornerFamily);
            builder.topRightCornerSize = topRightCornerSize;
            builder.bottomRightCornerTreatment = CornerShapes.fromFamily(bottomRightCornerFamily);
            builder.bottomRightCornerSize = bottomRightCornerSize;
            builder.bottomLeftCornerTreatment = CornerShapes.fromFamily(bottomLeftCornerFamily);
            builder.bottomLeftCornerSize = bottomLeftCornerSize;
        } finally {
            // The array is recycled even when a read throws, so callers must not touch it
            // afterwards; this includes the array created in createFromAttributes.
            a.recycle();
        }
        return builder;
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels with the display metrics.
     * Type 6 is TYPE_FRACTION, read with both bases set to 1, so 50% becomes 0.5. An absent value
     * or any other type returns defaultValue unchanged.
     */
    public static CornerDimension getCornerSize(TypedArray a, int index, CornerDimension defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value != null) {
            if (value.type == 5) {
                return new AbsoluteDimension(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
            }
            if (value.type == 6) {
                return new RelativeDimension(value.getFraction(1.0F, 1.0F));
            }
        }
        return defaultValue;
    }

    @Override
    public final CornerShapeModel withUniformCornerSize(float cornerSize) {
        CornerShapeBuilder builder = toBuilder();
        builder.topLeftCornerSize = new AbsoluteDimension(cornerSize);
        builder.topRightCornerSize = new AbsoluteDimension(cornerSize);
        builder.bottomRightCornerSize = new AbsoluteDimension(cornerSize);
        builder.bottomLeftCornerSize = new AbsoluteDimension(cornerSize);
        return builder.build();
    }

    @Override
    public final CornerShapeModel withTransformation(int[] vertexIndexPairs) {
        return this;
    }

    @Override
    public final CornerShapeModel withNoTransformation() {
        return this;
    }

    @Override
    public final CornerShapeModel withCornerSizeModel(RelativeDimension cornerSizeModel) {
        CornerShapeBuilder builder = toBuilder();
        builder.topLeftCornerSize = cornerSizeModel;
        builder.topRightCornerSize = cornerSizeModel;
        builder.bottomRightCornerSize = cornerSizeModel;
        builder.bottomLeftCornerSize = cornerSizeModel;
        return builder.build();
    }

    @Override
    public final boolean isEdgeRounded() {
        return false;
    }

    /**
     * Returns true only when three checks all hold. Every edge must be exactly a SizedFactory.
     * Every corner size, resolved against bounds, must equal the top-left one under exact float
     * comparison. Every treatment must be a DefaultCornerShape or a subclass of it. Sizes that
     * resolve to 8, 8, 8 and 7.9 fail the second check.
     */
    public final boolean isRoundRect(RectF bounds) {
        boolean isTopEdge = bottomLeftEdgeTreatment.getClass().equals(SizedFactory.class)
                && topRightEdgeTreatment.getClass().equals(SizedFactory.class)
                && topLeftEdgeTreatment.getClass().equals(SizedFactory.class)
                && bottomRightEdgeTreatment.getClass().equals(SizedFactory.class);

        float cornerSize = this.topLeftCornerSize.resolve(bounds);
        boolean cornerSizeEqual = this.topRightCornerSize.resolve(bounds) == cornerSize
                && this.bottomLeftCornerSize.resolve(bounds) == cornerSize
                && this.bottomRightCornerSize.resolve(bounds) == cornerSize;
        boolean cornerRounded = this.topRightCornerTreatment instanceof DefaultCornerShape
                && this.topLeftCornerTreatment instanceof DefaultCornerShape
                && this.bottomRightCornerTreatment instanceof DefaultCornerShape
                && this.bottomLeftCornerTreatment instanceof DefaultCornerShape;

        return isTopEdge && cornerSizeEqual && cornerRounded;
    }

    /**
     * The builder gets the same treatment, size and edge objects by reference, so changes made
     * through the builder replace fields rather than alter objects shared with this model.
     */
    public final CornerShapeBuilder toBuilder() {
        CornerShapeBuilder builder = new CornerShapeBuilder(0);
        builder.topLeftCornerTreatment = topLeftCornerTreatment;
        builder.topRightCornerTreatment = topRightCornerTreatment;
        builder.bottomRightCornerTreatment = bottomRightCornerTreatment;
        builder.bottomLeftCornerTreatment = bottomLeftCornerTreatment;
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        builder.topLeftEdgeTreatment = topLeftEdgeTreatment;
        builder.topRightEdgeTreatment = topRightEdgeTreatment;
        builder.bottomRightEdgeTreatment = bottomRightEdgeTreatment;
        builder.bottomLeftEdgeTreatment = bottomLeftEdgeTreatment;
        return builder;
    }

    @Override
    public final String toString() {
        // Prints only the four sizes, clockwise from top-left.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", "
                + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }

    // Leaves all corners and edges unset.
    public CornerShapeModel(int i) {
    }
}
