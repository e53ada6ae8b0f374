/*
 * Gives a flag its value, checking in order: an explicit override, the default when no app context
 * exists, the cached value on the main thread, and otherwise a fresh load from its source. Off the
 * main thread every resolve first refreshes the cached value of every flag in FlagRegistry. The
 * static refreshLock guards these cache writes and the main-thread reads for all instances.
 */
package unnamed;

import java.util.List;

public final class FlagCache {
    /**
     * Static, so a refresh of one flag and the main-thread read of another use the same monitor.
     */
    public static final Object refreshLock = new Object();
    public final Object valueLock = new Object();
    /**
     * A null cache means "not loaded or load failed", and the main thread then gets defaultValue.
     */
    public volatile Object cachedValue = null;
    public final String name;
    public final Object defaultValue;
    public final FlagSource source;

    public FlagCache(String name, Object defaultValue, FlagSource source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public final Object resolve(Object override) {
        synchronized (this.valueLock) {}
        if (override != null) {
            return override;
        }
        if (AnalyticsUtils.appContext == null) {
            return this.defaultValue;
        }
        // On the main thread only the cached value is used.
        synchronized (refreshLock) {
            if (SharedHelpers.isMainThread()) {
                // The main thread never calls a source, so before any worker-thread refresh it
                // sees only defaults.
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            for (FlagCache flag : (List<FlagCache>) FlagRegistry.flags) {
                if (!SharedHelpers.isMainThread()) {
                    Object value2 = null;
                    FlagSource flagSource;
                    try {
                        flagSource = flag.source;
                        if (flagSource != null) {
                            value2 = flagSource.load();
                        }
                    } catch (IllegalStateException unused) {}
                    synchronized (FlagCache.refreshLock) {
                        flag.cachedValue = value2;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException unused2) {
            
        }
        // The result comes from a direct load and not from the cache just filled, so a source with
        // a side effect runs twice for this flag.
        if (this.source != null) {
            try {
                return this.source.load();
            } catch (IllegalStateException | SecurityException unused3) {
                return this.defaultValue;
            }
        }
        return this.defaultValue;
    }
}
