/*
 * Keeps one process-wide user id, read lazily from the default shared preferences.
 * loadUserIdIfNeeded reads it at most once, using the volatile loaded flag as a lock-free fast
 * path and the write lock around the actual read. setUserId makes sure that load has happened,
 * then hands the new id to a CacheWriteTask on the shared executor.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AnalyticsUserIdStore {
    public static volatile boolean loaded;
    public static String userId;

    public static final ReentrantReadWriteLock storeLock = new ReentrantReadWriteLock();

    public static void loadUserIdIfNeeded() {
        if (loaded) {
            return;
        }
        final ReentrantReadWriteLock reentrantReadWriteLock = AnalyticsUserIdStore.storeLock;
        reentrantReadWriteLock.writeLock().lock();
        try {
            // Checked again under the lock, so two threads that both saw false do not both read
            // preferences.
            if (!loaded) {
                userId = PreferenceManager
                        .getDefaultSharedPreferences(FacebookFeatureManager.getApplicationContext())
                        .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                // Written after userId, so a thread that sees loaded as true through the volatile
                // read also sees the id.
                loaded = true;
            }
        } finally {
            reentrantReadWriteLock.writeLock().unlock();
        }
    }

    public static final void setUserId(final String userId) {
        if (!AnalyticsUserIdStore.loaded) {
            Log.w("wf", "initStore should have been called before calling setUserID");
            loadUserIdIfNeeded();
        }
        SdkSettings.Companion.getClass();
        ExecutorHolder.Companion.getClass();
        // Creates the executor on first use. If it is still null afterwards, the task is not run
        // and logFatal is called instead.
        if (ExecutorHolder.getExecutor() == null) {
            ExecutorInitializer.initExecutor();
        }
        final Executor executor = ExecutorHolder.getExecutor();
        if (executor != null) {
            executor.execute(new CacheWriteTask(userId, 0));
        } else {
            Logger4.logFatal("Required value was null.");
        }
    }
}
