/*
 * Constant state for FocusRingDrawable that holds the ring's colors, widths, radii, padding,
 * gravity, alpha, shadow, shape, minimum size, bounds and state set. Both newDrawable overloads
 * hand this same state object to a new FocusRingDrawable. The copy constructor builds an
 * independent state from another one. It rebuilds corner and cut shape models, puts bounds and the
 * state set into fresh objects, and copies every other field by value or by reference.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public Drawable.ConstantState delegate;
    public int changingFlags = 0;
    public boolean mutated = false;
    /**
     * Numeric attributes start at Integer.MIN_VALUE or NaN instead of zero, so a value that was
     * never set differs from a real zero.
     */
    public int strokeWidth = Integer.MIN_VALUE;
    public boolean hasStroke = false;
    public int strokeColor = Integer.MIN_VALUE;
    public int innerColor = Integer.MIN_VALUE;
    public int outerColor = Integer.MIN_VALUE;
    public int innerWidth = Integer.MIN_VALUE;
    public float innerRadius = Float.NaN;
    public int outerWidth = Integer.MIN_VALUE;
    public float outerRadius = Float.NaN;
    public int padding = Integer.MIN_VALUE;
    public float paddingRadius = Float.NaN;
    public int gravity = Integer.MIN_VALUE;
    public float alpha = Float.NaN;
    public int shadowSize = Integer.MIN_VALUE;
    public float shadowRadius = Float.NaN;
    public int shadowColor = Integer.MIN_VALUE;

    public ShapeModel shapeModel = null;
    public int minWidth = Integer.MIN_VALUE;
    public int minHeight = Integer.MIN_VALUE;
    public Rect bounds = null;
    /**
     * The copy constructor copies this array without a null check, so it must stay non-null on any
     * state that gets copied.
     */
    public int[] stateSet = FocusRingDrawable.U;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.delegate;
        // Combines this state's own flags with the delegate's flags. With no delegate only
        // changingFlags counts: flags 0x4 plus a delegate reporting 0x1 give 0x5.
        return this.changingFlags | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Passes this state and null resources to the new drawable.
        return new FocusRingDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }

    /**
     * A null otherState leaves every field at its declared default.
     */
    public FocusRingState(FocusRingState otherState) {
        if (otherState != null) {
            this.delegate = otherState.delegate;
            this.changingFlags = otherState.changingFlags;
            this.mutated = otherState.mutated;
            this.strokeWidth = otherState.strokeWidth;
            this.hasStroke = otherState.hasStroke;
            this.strokeColor = otherState.strokeColor;
            this.innerColor = otherState.innerColor;
            this.outerColor = otherState.outerColor;
            this.innerWidth = otherState.innerWidth;
            this.innerRadius = otherState.innerRadius;
            this.outerWidth = otherState.outerWidth;
            this.outerRadius = otherState.outerRadius;
            this.padding = otherState.padding;
            this.paddingRadius = otherState.paddingRadius;
            this.gravity = otherState.gravity;
            this.alpha = otherState.alpha;
            this.shadowSize = otherState.shadowSize;
            this.shadowRadius = otherState.shadowRadius;
            this.shadowColor = otherState.shadowColor;
            this.minWidth = otherState.minWidth;
            this.minHeight = otherState.minHeight;
            ShapeModel other = otherState.shapeModel;
            // Corner and cut shape models are rebuilt through toBuilder().build(). Any other
            // model, or null, is copied as the same reference.
            if (other instanceof CornerShapeModel) {
                this.shapeModel = ((CornerShapeModel) other).toBuilder().build();
            } else if (other instanceof CutShapeModel) {
                this.shapeModel = ((CutShapeModel) other).toBuilder().build();
            } else {
                this.shapeModel = other;
            }
            // Bounds go into a new Rect, so later changes to one state's bounds do not reach the
            // other. Null bounds stay null.
            if (otherState.bounds != null) {
                this.bounds = new Rect(otherState.bounds);
            }
            // Arrays.copyOf gives this state its own array. A null stateSet on otherState would
            // throw NullPointerException here.
            int[] iArr = otherState.stateSet;
            this.stateSet = Arrays.copyOf(iArr, iArr.length);
        }
    }
}
