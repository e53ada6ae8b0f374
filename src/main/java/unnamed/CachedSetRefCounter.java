/*
 * Changes a RefCountedCache's fields while holding that cache's own monitor, so callers that lock
 * the same object see consistent values.
 */
package unnamed;

import java.util.Set;

public final class CachedSetRefCounter extends BaseRecord {
    @Override
    public final void setCachedSet(RefCountedCache refCountedCache, Set set) {
        synchronized (refCountedCache) {
            // Only the first set is stored; later calls leave an existing set in place.
            if (refCountedCache.cachedSet == null) {
                refCountedCache.cachedSet = set;
            }
        }
    }

    @Override
    public final int decrementRefCount(RefCountedCache refCountedCache) {
        int i;
        synchronized (refCountedCache) {
            // Returns the new count, e.g. 1 becomes 0; no lower bound is applied.
            i = refCountedCache.refCount - 1;
            refCountedCache.refCount = i;
        }
        return i;
    }
}
