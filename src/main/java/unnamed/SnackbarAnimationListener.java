/*
 * Animator listener that links a bar's show and hide animations to its callbacks and content
 * fades, with behaviour chosen by mode. At animation end, modes 0 and 2 report the view hidden and
 * every other mode reports it shown. At animation start, mode 1 fades the message and a visible
 * action in, mode 2 fades them out at once, and any other mode does nothing extra.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final TransientBar snackbar;

    /**
     * The middle int is ignored; both constructors set only mode and the bar.
     */
    public SnackbarAnimationListener(TransientBar snackbar, int unused, int mode) {
        super();
        this.mode = mode;
        this.snackbar = snackbar;
    }

    public SnackbarAnimationListener(TransientBar snackbar, int mode) {
        super();
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int index = this.mode;
        TransientBar bar = this.snackbar;
        switch (index) {
            case 0:
                bar.onViewHidden();
                return;
            case 1:
                bar.onViewShown();
                return;
            case 2:
                bar.onViewHidden();
                return;
            default:
                bar.onViewShown();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int index = this.mode;
        TransientBar bar = this.snackbar;
        switch (index) {
            case 1: {
                // Fade the content in once the slide is almost done
                SnackbarContentLayout content = bar.contentLayout;
                // The start delay is slideDuration minus fadeInDuration, so the fade ends as the
                // slide ends. With 250 and 180, the fade starts after 70 ms.
                int slideDuration = bar.slideDuration;
                int fadeInDuration = bar.fadeInDuration;
                content.messageView.setAlpha(0.0F);
                ViewPropertyAnimator fadeAnimator = content.messageView.animate().alpha(1.0F);
                long duration = fadeInDuration;
                ViewPropertyAnimator timedAnimator = fadeAnimator.setDuration(duration);
                TimeInterpolator interpolator = content.contentInterpolator;
                ViewPropertyAnimator easedAnimator = timedAnimator.setInterpolator(interpolator);
                long delay = slideDuration - fadeInDuration;
                easedAnimator.setStartDelay(delay).start();
                // A visibility of 0 is View.VISIBLE, so a hidden action view is left untouched. A
                // shown action view fades with the same duration, interpolator and delay as the
                // message.
                if (content.actionView.getVisibility() == 0) {
                    content.actionView.setAlpha(0.0F);
                    content.actionView.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator)
                            .setStartDelay(delay).start();
                }
                return;
            }
            case 2: {
                SnackbarContentLayout content = bar.contentLayout;
                int fadeOutDuration = bar.fadeOutDuration;
                // Fade-out starts from full opacity with no delay and lasts fadeOutDuration, for
                // both the message and a visible action view.
                content.messageView.setAlpha(1.0F);
                ViewPropertyAnimator fadeAnimator = content.messageView.animate().alpha(0.0F);
                long duration = fadeOutDuration;
                ViewPropertyAnimator timedAnimator = fadeAnimator.setDuration(duration);
                TimeInterpolator interpolator = content.contentInterpolator;
                timedAnimator.setInterpolator(interpolator).setStartDelay(0L).start();
                if (content.actionView.getVisibility() == 0) {
                    content.actionView.setAlpha(1.0F);
                    content.actionView.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator)
                            .setStartDelay(0L).start();
                }
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
