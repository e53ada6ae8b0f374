/*
 * Entry-set base that screens its arguments by type: contains and remove return false for anything
 * that is not a Map.Entry, and otherwise hand it to containsEntry or removeEntry.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntrySet extends AbstractCollectionBase {
    public MapEntrySet() {
        super(0);
    }

    public abstract boolean containsEntry(Map.Entry entry);

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    /**
     * Subclasses may override this; by default it falls back to the inherited remove.
     */
    public boolean removeEntry(Map.Entry entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public MapEntrySet(int i) {
        super(0);
    }
}
