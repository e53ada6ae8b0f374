/*
 * Map builder for composition keys and Converter values. The Object-typed Map methods answer
 * false, null or the default for a key or value of another type before they delegate to the typed
 * superclass methods. build() wraps the builder's current trie root and size in an immutable
 * PersistentKeyMap.
 */
package unnamed;

public final class CompositionKeyMap extends KeyMapBuilder {
    /**
     * Last map returned by build(). build() compares its root with the builder's root, so this
     * field must be set before the first build() call.
     */
    public PersistentKeyMap cachedKeys;

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.e) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Converter)) {
            return false;
        }
        return super.containsValue((Converter) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return null;
        }
        return (Converter) super.get((androidx.compose.runtime.e) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return defaultValue;
        }
        // defaultValue is cast to Converter, so a default of any other non-null type throws
        // ClassCastException even when the key has the right type.
        return (Converter) super.getOrDefault((androidx.compose.runtime.e) key, (Converter) defaultValue);
    }

    // Reuses the cached map while the builder's root is unchanged.
    @Override
    public final PersistentKeyMap build() {
        PersistentKeyMap persistentKeyMap = this.cachedKeys;
        TrieNode cachedRoot = persistentKeyMap.root;
        TrieNode currentRoot = this.root;
        // Roots differ only when the trie changed since the last build. Then the owner token is
        // replaced and a new map is made; otherwise the cached map is returned unchanged.
        if (currentRoot != cachedRoot) {
            owner = new OwnershipToken(9);
            persistentKeyMap = new PersistentKeyMap(currentRoot, currentSize());
        }

        this.cachedKeys = persistentKeyMap;
        return persistentKeyMap;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return null;
        }
        return (Converter) super.remove((androidx.compose.runtime.e) key);
    }

    public CompositionKeyMap(KeyMap map) {
        super(map);
    }
}
