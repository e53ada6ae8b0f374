/*
 * Singleton that pairs AuthStateStore.instance with a SharedStore. The SharedStore is created
 * lazily if none exists yet. clearProcessDeathState wipes the persisted process-death preferences
 * and then the store's in-memory pending state.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ProcessDeathCleaner {
    public static final ProcessDeathCleaner INSTANCE = new ProcessDeathCleaner();
    public final AuthStateStore processDeathStore;
    public final SharedStore sharedStore;

    public ProcessDeathCleaner() {
        AuthStateStore store = AuthStateStore.instance;
        // create the shared instance on first use
        if (SharedStore.instance == null) {
            SharedStore created = new SharedStore();
            // A SharedStore created here starts with enabled set to false.
            created.enabled = false;
            SharedStore.instance = created;
        }
        SharedStore shared = SharedStore.instance;
        processDeathStore = store;
        sharedStore = shared;
    }

    public final void clearProcessDeathState(androidx.fragment.app.g activity) {
        AuthStateStore store = processDeathStore;
        // Dereferences the store so that a null store fails before anything is cleared.
        store.getClass();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0);
        AuthStateStore.clear(sharedPreferences);
        // The in-memory copy is reset after the preference file so that both copies end up empty.
        store.pendingState = null;
        store.savedAt = 0L;
    }
}
