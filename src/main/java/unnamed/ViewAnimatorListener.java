/*
 * Animator update listener whose behaviour depends on kind. Kind 0 copies the animated float to an
 * ElevationShadow and also to the AppBarLayout's d0 when that is an ElevationShadow, then throws
 * if U or V holds any element. Kind 1 invalidates a visible ShadowDrawable after refresh(true)
 * returns true with a nonzero mode. Any other kind invalidates the parent of the held view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ViewAnimatorListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) obj2;
                ElevationShadow elevationShadow = (ElevationShadow) obj;
                int i = AppBarLayout.h0;
                // The animator must produce Float values; any other type fails this cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                elevationShadow.setElevation(floatValue);
                Drawable drawable = appBarLayout.d0;
                if (drawable instanceof ElevationShadow) {
                    ((ElevationShadow) drawable).setElevation(floatValue);
                }
                // Any element in U or V ends the update with the exception built by
                // IntHasher.unexpectedElement; empty collections let it return normally.
                Iterator it = appBarLayout.U.iterator();
                if (it.hasNext()) {
                    throw IntHasher.unexpectedElement(it);
                }
                Iterator it2 = appBarLayout.V.iterator();
                if (it2.hasNext()) {
                    throw IntHasher.unexpectedElement(it2);
                }
                return;
            case 1:
                ShadowDrawable shadowDrawable = (ShadowDrawable) obj2;
                DrawableController drawableController = (DrawableController) obj;
                // refresh(true) always runs first, even when mode is zero or the drawable is
                // hidden, since the conditions short-circuit left to right.
                if (drawableController.refresh(true) && drawableController.mode != 0 && shadowDrawable.isVisible()) {
                    shadowDrawable.invalidateSelf();
                    return;
                }
                return;
            default:
                ((View) ((PointerHolder) ((PolymorphicWrapper) ((ViewHolderWrapper) obj2)).holder).view.getParent()).invalidate();
                return;
        }
    }
}
