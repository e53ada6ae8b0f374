package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElementBase implements CoroutineContext.Element {
    public static final ContextKey key = new ContextKey(12);
}
