/*
 * String-keyed registry of saved values. take hands out, one at a time, the values from a map of
 * value lists given at construction. register collects provider functions per key in a store
 * created on first use. snapshot merges both into a plain HashMap: initial lists go in as they
 * are, and each provider is called for its current value. The validator function checks each
 * non-null value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class KeyedRegistry implements KeyedValueRegistry {
    /**
     * Created on the first successful register. It maps each key to its providers in the order
     * they were registered.
     */
    public MutableHashStore lateMap;
    public final Function1 validator;
    /**
     * Copy of the constructor map; it stays null when that map was null or empty. take removes
     * entries from it.
     */
    public final MutableHashStore initialMap;

    public KeyedRegistry(Map map, Function1 validator) {
        this.validator = validator;
        MutableHashStore newmap = null;
        if (map != null && !map.isEmpty()) {
            newmap = new MutableHashStore(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                newmap.put(entry.getKey(), entry.getValue());
            }
        }

        this.initialMap = newmap;
    }

    @Override
    public final boolean isAcceptable(Object value) {
        // The validator's result is unboxed, so it must return a non-null Boolean.
        return (Boolean) this.validator.invoke(value);
    }

    @Override
    public final Map snapshot() {
        MutableHashStore initial = this.initialMap;
        // With neither store present, the shared empty map is returned instead of a new HashMap.
        if (initial == null && this.lateMap == null) {
            EmptyValueMap empty = EmptyValueMap.INSTANCE;
            empty.getClass();
            return empty;
        }
        int lateCount = 0;
        int initialCount = initial != null ? initial.count : 0;
        MutableHashStore late = this.lateMap;
        if (late != null) {
            lateCount = late.count;
        }

        // Initial capacity is the sum of both entry counts. The late store is written second, so a
        // key present in both ends with the provider result. The exception is a single provider
        // that returns null, which leaves the initial list in place.
        Map hashMap = new HashMap(initialCount + lateCount);

        // Both stores are walked one metadata word (eight slots) at a time.
        if (initial != null) {
            Object[] keys = initial.keys;
            Object[] values = initial.values;
            long[] metadata = initial.metadata;
            // Index of the last metadata word scanned; the array's final word is never read, so a
            // length below 2 means there are no slots.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // When every byte of the word matches this fixed pattern, every byte is at
                    // least 128, so no slot here is full and the group is skipped.
                    if ((~(word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // (~(group - lastGroup) >>> 31) is 0 while group < lastGroup and 1 when
                        // group == lastGroup. So every group reads 8 slots except the last, which
                        // reads 7.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 255) < 128) {
                                // A metadata byte below 128 marks a full slot, and its index is
                                // group * 8 + slot; for example, group 2 slot 3 is index 19.
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // The stored list itself goes into the result, not a copy.
                                hashMap.put((String) key, list);
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
        }

        MutableHashStore lateStore = this.lateMap;
        if (lateStore != null) {
            Object[] lateKeys = lateStore.keys;
            Object[] lateValues = lateStore.values;
            long[] lateMetadata = lateStore.metadata;
            int lastLateGroup = lateMetadata.length - 2;
            if (lastLateGroup < 0) {
                return hashMap;
            }

            int group = 0;
            while (true) {
                long word = lateMetadata[group];
                if ((~(word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastLateGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            Object key = lateKeys[index];
                            List providers = (List) lateValues[index];
                            String str = (String) key;

                            // With one provider, a null result leaves the key out. With several
                            // providers, null results are kept as list elements. A value the
                            // validator rejects is reported through ErrorChecks.fail, and snapshot
                            // then returns null.
                            if (providers.size() == 1) {
                                Object invoke = ((Function0) providers.get(0)).invoke();
                                if (invoke != null) {
                                    if (!isAcceptable(invoke)) {
                                        ErrorChecks.fail(SaveMessages.cannotSave(invoke));
                                        return null;
                                    }
                                    hashMap.put(str, ListUtils.listOf(invoke));
                                }
                            } else {
                                int providerCount = providers.size();
                                ArrayList results = new ArrayList(providerCount);
                                int position = 0;
                                while (position < providerCount) {
                                    Object result = ((Function0) providers.get(position)).invoke();
                                    if (result != null) {
                                        if (!isAcceptable(result)) {
                                            ErrorChecks.fail(SaveMessages.cannotSave(result));
                                            return null;
                                        }
                                    }

                                    results.add(result);
                                    position++;
                                }
                                hashMap.put(str, results);
                            }
                        }
                        word >>= 8;
                    }

                    // slots drops below 8 only on the last group, so this ends the scan.
                    if (slots != 8) {
                        return hashMap;
                    }
                }

                if (group == lastLateGroup) {
                    return hashMap;
                }
                group++;
            }
        }

        return hashMap;
    }

    @Override
    public final Object take(String key) {
        List restored = null;
        MutableHashStore store = this.initialMap;
        if (store != null) {
            restored = (List) store.remove(key);
        }

        // An empty list also yields null, and its key has already been removed.
        if (restored == null || restored.isEmpty()) return null;

        // Keep the remaining values under the key for later calls.
        if (restored.size() > 1 && store != null) {
            // subList is a view of the removed list, backed by it, not a copy.
            List newObjs = restored.subList(1, restored.size());

            int index = store.findInsertIndex(key);

            if (index < 0) {
                // XOR with -1 complements a negative result into a slot index; for example, -4
                // becomes 3.
                index ^= 0xffffffff;
            }
            Object[] values = store.values;
            Object oldObj = values[index];
            store.keys[index] = key;
            values[index] = newObjs;
        }

        // For a one-element list, nothing is written back, so the key stays removed.
        return restored.get(0);
    }

    @Override
    public final RegistryEntry register(String key, Function0 provider) {
        int length = key.length();
        int i = 0;
        while (i < length) {
            if (!CharsKt.b(key.charAt(i))) {
                MutableHashStore store = this.lateMap;
                if (store == null) {
                    long[] emptyMetadata = HashStoreDefaults.EMPTY_METADATA;
                    store = new MutableHashStore();
                    this.lateMap = store;
                }
                Object entries = store.get(key);
                if (entries == null) {
                    entries = new ArrayList();
                    store.put(key, entries);
                }
                ((List) entries).add(provider);
                // The returned entry holds the store, the key and the provider.
                return new ContextHolder(store, key, provider, 10);
            }
            ++i;
        }

        Logger4.failArgument("Registered key is empty or blank");
        return null;
    }
}
