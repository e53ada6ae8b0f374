/*
 * Fans a background-state change out to every started app instance: under the shared instance lock
 * it snapshots the instance registry, walks each started instance's listener list, and for each
 * listener fetches the callback of that listener's own app. It calls onForeground only when the
 * app has left the background.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppBackgroundNotifier implements BackgroundStateObserver {
    public static final AtomicReference stateRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(final boolean isInBackground) {
        synchronized (AppInstance.LOCK) {
            // Copying the values lets the loop run over a fixed list even if a callback changes
            // the registry while listeners run.
            final ArrayList instances = new ArrayList(AppInstance.INSTANCES.values());
            for (final Object obj : instances) {
                AppInstance firebaseApp = (AppInstance) obj;
                if (firebaseApp.started.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    final Iterator<BackgroundListener> iterator2 = ((CopyOnWriteArrayList<BackgroundListener>) firebaseApp.listeners).iterator();
                    while (iterator2.hasNext()) {
                        final BackgroundListener backgroundListener = iterator2.next();
                        final AppInstance firebaseApp2 = backgroundListener.app;
                        // A change into the background only produces the log line; no listener
                        // callback runs.
                        if (!isInBackground) {
                            ((BackgroundCallback) firebaseApp2.callback.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
