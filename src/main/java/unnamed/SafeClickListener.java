/*
 * Click listener that runs a delegate listener and then logs a tracking event for two weakly held
 * views. Any Throwable goes to ErrorReporter3 instead of escaping.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class SafeClickListener implements View.OnClickListener {
    public boolean tracked;
    public View.OnClickListener delegate;
    public WeakReference primaryViewRef;
    public WeakReference secondaryViewRef;
    public EventMapping trackingHandler;

    @Override
    public final void onClick(View view) {
        // Objects flagged by the error reporter are skipped
        if (ErrorReporter3.crashingObjects.contains(this)) {
            return;
        }
        try {
            View.OnClickListener onClickListener = this.delegate;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            View view2 = (View) this.primaryViewRef.get();
            View view3 = (View) this.secondaryViewRef.get();
            // Tracking happens only while both views are still reachable; if either has been
            // collected, logging is skipped.
            if (view2 != null && view3 != null) {
                EventMapping mapping = this.trackingHandler;
                ClickEventLogger.logEvent(mapping, view2, view3);
            }
        } catch (Throwable error) {
            // A throw from the delegate also skips tracking, because both steps share this try.
            ErrorReporter3.handleThrowable(this, error);
        }
    }
}
