/*
 * Returns a PathInterpolator whose four arguments are the two control points of a cubic Bézier
 * easing curve.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class InterpolatorFactory {
   public static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
      return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
   }
}
