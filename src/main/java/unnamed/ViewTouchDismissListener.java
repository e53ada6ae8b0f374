/*
 * A touch listener that wraps a view's existing listener. When a finger lifts, it reports a
 * dismiss through DismissActions if both tracked views are still alive. Every event is then passed
 * to the original listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewTouchDismissListener implements View.OnTouchListener {

    public final TouchDismissTarget dispatcher;
    public final WeakReference anchorRef;
    public final WeakReference viewRef;

    public final View.OnTouchListener originalListener;
    public final boolean active;

    public ViewTouchDismissListener(TouchDismissTarget listener, View view, View view2) {
        this.dispatcher = listener;
        // Weak references keep this listener from holding either view in memory. The listener that
        // view2 had at construction is captured for delegation.
        this.anchorRef = new WeakReference(view2);
        this.viewRef = new WeakReference(view);
        this.originalListener = ViewTouchListeners.getListener(view2);
        this.active = true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View view2 = (View) this.viewRef.get();
        View view3 = (View) this.anchorRef.get();
        // Once either view has been collected, only the delegation below still happens.
        if (!(view2 == null || view3 == null)) {
            // Action 1 is MotionEvent.ACTION_UP.
            if (motionEvent.getAction() == 1) {
                DismissActions.onTouchReleased(this.dispatcher, view2, view3);
            }
        }
        // The original listener's result decides whether the event is consumed. Without one, false
        // leaves the event unconsumed.
        View.OnTouchListener onTouchListener = this.originalListener;
        if (onTouchListener != null) {
            return onTouchListener.onTouch(view, motionEvent);
        }
        return false;
    }
}
