/*
 * ViewModelScope that keeps the database handle it is given and creates its own SessionCache,
 * built with the argument 4, per instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RequestQueue implements ViewModelScope {
    @NotNull
    public static final ViewModelScopeCompanion Companion = new ViewModelScopeCompanion();
    public final RoomDatabaseHandle database;
    public final SessionCache cache;

    public RequestQueue(RoomDatabaseHandle roomDatabaseHandle) {
        this.database = roomDatabaseHandle;
        this.cache = new SessionCache(4);
    }
}
