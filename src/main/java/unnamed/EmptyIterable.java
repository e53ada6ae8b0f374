/*
 * Iterable whose iterator is the shared BaseRecord.emptyIterator on every call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return BaseRecord.emptyIterator;
    }
}
