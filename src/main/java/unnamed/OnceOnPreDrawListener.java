/*
 * Runs two tasks on the main thread after the view's first pre-draw pass, then detaches itself
 * from the view tree observer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTask onPosted;
    public final ViewTask onReady;
    public final Handler handler;
    public final AtomicReference viewRef;

    public OnceOnPreDrawListener(View view, ViewTask onReady, ViewTask onPosted) {
        this.handler = new Handler(Looper.getMainLooper());
        // Cleared on the first pre-draw, so any later call finds null and does nothing.
        this.viewRef = new AtomicReference(view);
        this.onReady = onReady;
        this.onPosted = onPosted;
    }

    @Override
    public final boolean onPreDraw() {
        // Only the first pre-draw pass triggers the tasks
        View view = (View) viewRef.getAndSet(null);
        if (view == null) {
            return true;
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            handler.post(onReady);
            // onPosted goes to the front of the queue, so it runs before onReady even though
            // onReady was posted first. Returning true lets the current draw go ahead.
            handler.postAtFrontOfQueue(onPosted);
            return true;
        }
    }
}
