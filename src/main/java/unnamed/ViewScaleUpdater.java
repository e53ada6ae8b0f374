package unnamed;

import android.view.View;

import im.toss.facepay.register.animation.ViewAnimations;

import kotlin.jvm.functions.Function1;

/** The pulse's update function: scales the view around its base scale for each frame's value. */
public final class ViewScaleUpdater implements Function1 {
    public final View view;
    public final float base;

    public ViewScaleUpdater(View view, float base) {
        this.view = view;
        this.base = base;
    }

    @Override
    public final Object invoke(Object fraction) {
        return ViewAnimations.applyScale(view, base, ((Number) fraction).floatValue());
    }
}
