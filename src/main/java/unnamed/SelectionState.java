/*
 * Keeps the starting CacheKey fixed beside a reassignable current key, initially equal.
 */
package unnamed;

public final class SelectionState {
    public final CacheKey initial;
    public CacheKey current;

    public SelectionState(CacheKey key) {
        this.initial = key;
        this.current = key;
    }
}
