/*
 * At the end of the animation it records the caption code the indicator now shows and drops its
 * animator reference. It hides the outgoing view and clears the error text when code 1 was
 * showing, then puts the incoming view back to full opacity and no offset. At the start it makes
 * the incoming view visible but transparent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

// Hides the outgoing caption view and reveals the incoming one while the caption swap animates.
public final class CaptionSwapAnimatorListener extends AnimatorListenerAdapter {
    public final int targetCaption;
    public final CaptionIndicator indicator;
    public final TextView outgoingView;
    public final int outgoingCaption;
    public final TextView incomingView;

    public CaptionSwapAnimatorListener(CaptionIndicator ev, int i, TextView textView, int i2, TextView textView2) {
        this.indicator = ev;
        this.targetCaption = i;
        this.outgoingView = textView;
        this.outgoingCaption = i2;
        this.incomingView = textView2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CaptionIndicator ev = this.indicator;
        // Setting displayedCaption and clearing captionAnimator only at the end means the
        // indicator sees the swap as still running until the animation finishes.
        ev.displayedCaption = this.targetCaption;
        ev.captionAnimator = null;
        TextView textView = this.outgoingView;
        if (textView != null) {
            // 4 is View.INVISIBLE, so the outgoing view keeps its layout space.
            textView.setVisibility(4);
            // Outgoing caption code 1 goes with the error view, whose text is cleared once it is
            // hidden.
            if (this.outgoingCaption == 1 && ev.errorView != null) {
                ev.errorView.setText((CharSequence) null);
            }
        }
        TextView textView2 = this.incomingView;
        if (textView2 != null) {
            // Resets the offset and opacity the animation may have changed, so the incoming view
            // rests in place even if the animation ended early.
            textView2.setTranslationY(0.0f);
            textView2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.incomingView;
        if (textView != null) {
            // 0 is View.VISIBLE, and alpha 0 makes the view start fully transparent.
            textView.setVisibility(0);
            textView.setAlpha(0.0f);
        }
    }
}
