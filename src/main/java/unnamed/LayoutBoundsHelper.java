/*
 * Singleton that reports, through View.isShowingLayoutBounds, whether a view is drawing its layout
 * bounds.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class LayoutBoundsHelper {
   public static final LayoutBoundsHelper INSTANCE = new LayoutBoundsHelper();

   public final boolean isLayoutBoundsShowing(@NotNull View view) {
      return view.isShowingLayoutBounds();
   }
}
