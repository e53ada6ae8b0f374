package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import im.toss.facepay.register.animation.ViewAnimations;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each animation frame of ViewAnimations: mode 3 sets the view's alpha from the frame,
 * any other mode hands the frame's value to the update function.
 */
public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int mode;

    public AnimatorUpdateForwarder(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (mode == 3) {
            ViewAnimations.applyAlpha((View) target, animator);
        } else {
            ViewAnimations.applyUpdate((Function1) target, animator);
        }
    }
}
