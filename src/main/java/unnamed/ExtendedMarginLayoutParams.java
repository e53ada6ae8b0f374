/*
 * Margin layout parameters that also carry a layout position and a span index, built from a size,
 * XML attributes or other params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
   public int layoutPosition = 0;
   public int spanIndex;

   public ExtendedMarginLayoutParams(int width, int height) {
      super(width, height);
   }

   public ExtendedMarginLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExtendedMarginLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   /**
    * Copying from the same type carries over layoutPosition; spanIndex starts at zero.
    */
   public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams source) {
      super(source);
      this.layoutPosition = source.layoutPosition;
   }
}
