/*
 * Base continuation that carries its own CoroutineContext and lazily wraps itself with that
 * context's ContinuationInterceptor. intercepted caches the wrapper on first use.
 * releaseIntercepted hands the wrapper back to the interceptor and leaves
 * CompletedContinuation.INSTANCE in the cache.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InterceptingContinuation extends ContinuationImpl {

    public InterceptingContinuation(final @Nullable Continuation completion, final @Nullable CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }
    /**
     * Takes the completion's context. A null completion leaves the context null, and getContext
     * then throws.
     */
    public InterceptingContinuation(final @Nullable Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public @NotNull CoroutineContext getContext() {
        final CoroutineContext context = this._context;
        // Throws NullPointerException when no context was supplied.
        Objects.requireNonNull(context);
        return context;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        final Continuation<Object> intercepted = this.intercepted;
        // Only the first call looks up the interceptor. Without an interceptor this continuation
        // stands for itself, and the result is cached for later calls.
        if (intercepted == null) {
            final ContinuationInterceptor interceptor = (ContinuationInterceptor) this.getContext().get(ContinuationInterceptor.Key);
            Continuation continuation;
            if (interceptor != null) {
                continuation = interceptor.interceptContinuation(this);
            }
            else {
                continuation = this;
            }
            this.intercepted = continuation;
            return continuation;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        final Continuation<Object> intercepted = this.intercepted;
        // Nothing goes back to the interceptor when the cache is empty or holds this object, since
        // in those cases no wrapper was made.
        if (intercepted != null && intercepted != this) {
            final CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            Objects.requireNonNull((ContinuationInterceptor) element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // The sentinel stays in place afterwards, so a later intercepted call returns it rather
        // than asking the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    private transient @Nullable Continuation<Object> intercepted;
    private final @Nullable CoroutineContext _context;
}
