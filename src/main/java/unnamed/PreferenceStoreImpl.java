/*
 * Stores and reads work preferences through a Room database, running each call inside
 * RoomTransactionRunner.performTransaction. A read hands the key to ErrorAction kind 15, which
 * returns the key's long_value or null. A write passes this store and the preference to
 * ActionLambda kind 15. The two calls use opposite boolean flag pairs.
 */
package unnamed;

import androidx.work.impl.model.Preference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferenceStoreImpl implements PreferenceStore {

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final RoomDatabaseHandle database;

    @NotNull
    public final StatementCache preferenceCache;

    public PreferenceStoreImpl(@NotNull RoomDatabaseHandle database) {
        this.database = database;
        this.preferenceCache = new StatementCache(2);
    }

    @Override
    @Nullable
    public final Long getLongPreference(@NotNull final String key) {
        // The cast to Long matches the result of ErrorAction kind 15, which is either a Long or
        // null.
        return (Long) RoomTransactionRunner.performTransaction(this.database, true, false, new ErrorAction(key, 15));
    }

    @Override
    public final void insertPreference(@NotNull Preference preference) {
        RoomTransactionRunner.performTransaction(this.database, false, true, new ActionLambda(15, this, preference));
    }
}
