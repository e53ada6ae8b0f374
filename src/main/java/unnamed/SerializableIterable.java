/*
 * Abstract collection base whose iterator is a CollectionIterator over this instance, with a fixed
 * serialVersionUID.
 */
package unnamed;

import java.util.Iterator;

public abstract class SerializableIterable extends BaseCollection {
    private static final long serialVersionUID = 1L;

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this);
    }
}
