/*
 * Global-layout listener for one activity: each layout pass runs a LayoutRunnable on the main
 * thread, inline when already there and posted otherwise, with CrashShield guarding every entry
 * point.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    @NotNull
    public static final GlobalLayoutCompanion Companion = new GlobalLayoutCompanion();
    public static final HashMap watchers = new HashMap();
    /**
     * Weak, so the watcher does not keep the activity alive.
     */
    public final WeakReference activityReference;
    public final Handler handler;
    public final AtomicBoolean tracking;

    public GlobalLayoutWatcher(Activity activity) {
        this.activityReference = new WeakReference(activity);
        // Bound to the main looper, so posted runnables run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.tracking = new AtomicBoolean(false);
    }

    public final void a() {
        // Once CrashShield has disabled this instance, calls become no-ops; throwables are handed
        // to CrashShield.
        if (CrashShield.disabled.contains(this)) {
            return;
        }
        try {
            LayoutRunnable runnable = new LayoutRunnable(this, 5);
            // Run directly on the main thread, otherwise post to it.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                this.handler.post(runnable);
            }
        } catch (Throwable th) {
            CrashShield.handle(this, th);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashShield.disabled.contains(this)) {
            return;
        }
        try {
            a();
        } catch (Throwable th) {
            CrashShield.handle(this, th);
        }
    }
}
