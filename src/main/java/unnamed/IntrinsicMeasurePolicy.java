/*
 * Bridges a HostView into a measure policy by running Android view measurement. The four intrinsic
 * queries measure the view with one axis unspecified and the other bounded by the given size, then
 * read back the measured dimension. measure maps the constraints onto measure specs, pushes
 * nonzero minimums onto the first child, and returns a layout of the measured size whose placement
 * is handed to PlaceChildren with the stored Cancellable.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class IntrinsicMeasurePolicy implements MeasurePolicy {
   public final Cancellable measurePolicy;
   public final HostView view;

   public IntrinsicMeasurePolicy(HostView view, Cancellable measurePolicy) {
      this.view = view;
      this.measurePolicy = measurePolicy;
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      // Mode 0 is UNSPECIFIED, so the width is left free and the view reports the width it wants
      // for the given height.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      HostView view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Throws NullPointerException if the view has no layout params yet.
      layoutParams.getClass();
      view.measure(widthSpec, MeasureSpecs.childMeasureSpec(view, 0, height, layoutParams.height));
      return view.getMeasuredWidth();
   }

   @Override
   public MeasureResult measure(DensityScope2 scope, List measurables, long constraints) {
      HostView view = this.view;
      // With no child there is nothing to measure: the layout takes the minimum constraint size
      // and places nothing.
      if (view.getChildCount() == 0) {
         return DensityScope2.layout(scope, Constraints.minWidth(constraints), Constraints.minHeight(constraints), PlacementBlocks.EMPTY);
      } else {
         // A zero minimum is skipped, leaving the child's own minimum untouched rather than
         // resetting it.
         if (Constraints.minWidth(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(Constraints.minWidth(constraints));
         }

         if (Constraints.minHeight(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(Constraints.minHeight(constraints));
         }

         int widthSpec = MeasureSpecs.childMeasureSpec(view, Constraints.minWidth(constraints), Constraints.maxWidth(constraints), view.getLayoutParams().width);
         int heightSpec = MeasureSpecs.childMeasureSpec(view, Constraints.minHeight(constraints), Constraints.maxHeight(constraints), view.getLayoutParams().height);
         view.measure(widthSpec, heightSpec);
         // The layout size is whatever the view measured, not the constraint values directly.
         return DensityScope2.layout(scope, view.getMeasuredWidth(), view.getMeasuredHeight(), new PlaceChildren(view, this.measurePolicy, 1));
      }
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      HostView view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.getClass();
      view.measure(widthSpec, MeasureSpecs.childMeasureSpec(view, 0, height, layoutParams.height));
      return view.getMeasuredWidth();
   }

   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      HostView view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.getClass();
      // Height queries mirror the width ones: the width is bounded by the given size and the
      // height left unspecified.
      view.measure(MeasureSpecs.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      HostView view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.getClass();
      view.measure(MeasureSpecs.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }
}
