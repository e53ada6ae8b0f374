/*
 * Posts a LayoutUpdateTask for the carousel's layout manager whenever a view's width or height
 * changes; a layout that keeps both sizes is ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
   public final CarouselLayoutManager layoutManager;

   public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   @Override
   public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int size = right - left;
      // Example: width 100 to 100 and height 40 to 40 returns early. Width 100 to 120 skips the
      // height test and posts.
      if (size == oldRight - oldLeft) {
         size = bottom - top;
         int oldHeight = oldBottom - oldTop;
         if (size == oldHeight) {
            return;
         }
      }

      view.post(new LayoutUpdateTask(this.layoutManager, 8));
   }
}
