/*
 * Provider that, on its first get, collects the values of a set of providers into one set and
 * caches it.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements xi6 {

    public volatile Set pending;

    public volatile Set resolved;

    @Override
    public final Object get() {
        // Double-checked: once resolved is set, the volatile read skips the lock. pending must be
        // non-null on the first call and is dropped after use. Duplicate values merge, and each
        // call returns a read-only view.
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator it = this.pending.iterator();
                        while (it.hasNext()) {
                            set.add(((xi6) it.next()).get());
                        }
                        this.resolved = set;
                        this.pending = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.resolved);
    }
}
