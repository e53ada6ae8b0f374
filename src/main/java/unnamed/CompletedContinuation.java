/*
 * A stateless singleton continuation whose getContext and resumeWith both throw
 * IllegalStateException, while toString returns the same message.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The marker InterceptingContinuation leaves once its intercepted continuation is released. */
public final class CompletedContinuation implements Continuation<Object> {
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private CompletedContinuation() {
    }

    /**
     * Even reading the context fails here, not only resuming.
     */
    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
