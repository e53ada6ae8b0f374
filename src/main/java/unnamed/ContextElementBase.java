/*
 * Base for coroutine context elements that exposes one static key built with the value 12.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElementBase implements CoroutineContext.Element {
    public static final IndexedKey key = new IndexedKey(12);
}
