/*
 * Holds a resumed flag, false at construction, and a static key built with the value 13.
 */
package unnamed;

public final class SuspendingContinuation extends kotlin.coroutines.a {
    public static final CoroutineKey KEY = new CoroutineKey(13);
    public boolean resumed;

    public SuspendingContinuation(kotlin.coroutines.f context) {
        super(context);
    }
}
