/*
 * Caches a computed value together with the state objects it was read from and a hash over those
 * objects' current records. isValid compares the stored snapshot markers with a SnapshotInfo and
 * only rehashes through computeHash$runtime_release when they differ. The map and markers are read
 * and written under the lock xz7.c.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SnapshotStateRecord extends a48 {

    @NotNull
    public static final SnapshotStateRecordCompanion Companion = new SnapshotStateRecordCompanion();

    /**
     * Sentinel for "no value yet"; isValid returns false while currentValue still holds it.
     */
    public static final Object UNSET = new Object();

    public km5 valueMap = lm5.a;
    /**
     * Markers from the last successful validation, compared with snapshotInfo.g() and h().
     */
    public long version;
    public int sequence;

    public Object currentValue = UNSET;
    public int cachedHash;

    public SnapshotStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public final void a(a48 stateRecord) {
        stateRecord.getClass();
        SnapshotStateRecord snapshotStateRecord = (SnapshotStateRecord) stateRecord;
        this.valueMap = snapshotStateRecord.valueMap;
        this.currentValue = snapshotStateRecord.currentValue;
        this.cachedHash = snapshotStateRecord.cachedHash;
    }

    @Override
    public final a48 b(long snapshotId) {
        return new SnapshotStateRecord(snapshotId);
    }

    public final int computeHash$runtime_release(DerivedStateRecord derivedLazyCacheRecord, SnapshotInfo snapshotInfo) {
        km5 scatterMap;
        synchronized (xz7.c) {
            scatterMap = this.valueMap;
        }
        if (scatterMap.e == 0) {
            return 7;
        }
        // Each observer gets b() before the walk and a() in the finally block, so the pair runs
        // even if resolving a record throws.
        AnchorList observerList = androidx.compose.runtime.d.a();
        Object[] observers = observerList.a;
        int observerCount = observerList.c;
        for (int index = 0; index < observerCount; index++) {
            ((SnapshotObserver) observers[index]).b();
        }
        try {
            Object[] keys = scatterMap.b;
            int[] values = scatterMap.c;
            long[] metadata = scatterMap.a;
            int lastGroup = metadata.length - 2;
            int hash = 7;
            if (lastGroup < 0) {
                return 7;
            }
            int groupIndex = 0;
            // Walk the map's metadata groups of 8 slots, hashing every dependency stored with value 1
            while (true) {
                long group = metadata[groupIndex];
                // Groups with no live slot are skipped; within a group, a low byte under 128 marks
                // an occupied slot.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group before the last reads 8 slots; at groupIndex == lastGroup the
                    // shift yields 1, so only 7 are read and the loop breaks.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            int entryIndex = (groupIndex << 3) + slot;
                            Object key = keys[entryIndex];
                            int value = values[entryIndex];
                            y38 stateObject = (y38) key;
                            if (value == 1) {
                                a48 current;
                                if (stateObject instanceof DerivedStateRecord) {
                                    DerivedStateRecord derivedStateRecord = (DerivedStateRecord) stateObject;
                                    SnapshotStateRecord readable = (SnapshotStateRecord) xz7.h(derivedStateRecord.sequence, snapshotInfo);
                                    int policy = derivedStateRecord.b;
                                    current = derivedStateRecord.g(readable, snapshotInfo, false, policy);
                                } else {
                                    current = xz7.h(stateObject.a(), snapshotInfo);
                                }
                                // From hash 7, a record with identity 10 and a = 3 gives (7 * 31 +
                                // 10) * 31 + 3 = 7040.
                                hash = (((hash * 31) + System.identityHashCode(current)) * 31) + Long.hashCode(current.a);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
            return hash;
        } finally {
            Object[] finishedObservers = observerList.a;
            int finishedCount = observerList.c;
            for (int index = 0; index < finishedCount; index++) {
                ((SnapshotObserver) finishedObservers[index]).a();
            }
        }
    }

    public final boolean isValid(DerivedStateRecord derivedLazyCacheRecord, SnapshotInfo snapshotInfo) {
        boolean changed;
        Object lock = xz7.c;
        synchronized (lock) {
            changed = (this.version == snapshotInfo.g() && this.sequence == snapshotInfo.h()) ? false : true;
        }
        if (this.currentValue == UNSET) {
            return false;
        }
        boolean valid = true;
        // The hash is recomputed only when the markers moved; unchanged markers keep the cached
        // value.
        if (changed && this.cachedHash != computeHash$runtime_release(derivedLazyCacheRecord, snapshotInfo)) {
            valid = false;
        }
        if (valid && changed) {
            // After version 5 and sequence 2 are checked against 5 and 3 with a matching hash, 5
            // and 3 are stored so the next call skips rehashing.
            synchronized (lock) {
                this.version = snapshotInfo.g();
                this.sequence = snapshotInfo.h();
            }
        }
        return valid;
    }
}
