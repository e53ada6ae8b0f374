/*
 * One smooth scroller whose behaviour is picked by the constructor used. Variant 0 reports zero
 * distance on both axes and no scroll vector, and keeps the base speed. Variant 1 keeps the base
 * distances and vector and only changes speed.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends BaseSmoothScroller{
   // 0: scroller for the carousel layout manager, 1: fixed-speed scroller
   public final int variant;

   public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
      super(context);
      variant = 0;
   }

   public CarouselSmoothScroller(Context context) {
      super(context);
      variant = 1;
   }

   @Override
   public int dxToMakeVisible(View view, int snapPreference) {
      switch (variant) {
         case 0:
            return 0;
         default:
            return super.dxToMakeVisible(view, snapPreference);
      }
   }

   @Override
   public int dyToMakeVisible(View child, int viewEnd) {
      switch (variant) {
         case 0:
            return 0;
         default:
            return super.dyToMakeVisible(child, viewEnd);
      }
   }

   @Override
   public float speedPerPixel(DisplayMetrics displayMetrics) {
      switch (variant) {
         case 1:
            // Scales inversely with screen density, e.g. 100 / 480 dpi ≈ 0.208 per pixel, so equal
            // physical distances take equal time.
            return 100.0F / displayMetrics.densityDpi;
         default:
            return super.speedPerPixel(displayMetrics);
      }
   }

   @Override
   public PointF scrollVectorForPosition(int targetPosition) {
      switch (variant) {
         case 0:
            return null;
         default:
            return super.scrollVectorForPosition(targetPosition);
      }
   }
}
