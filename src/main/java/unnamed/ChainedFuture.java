/*
 * Supplies AbstractFutureTask's two hooks: transform casts the stored function to Transformer2 and
 * applies it to the input, and complete publishes the value through set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFuture extends AbstractFutureTask {

    @Override
    public final Object transform(Object function, Object input) {
        return ((Transformer2) function).apply(input);
    }

    @Override
    public final void complete(Object value) {
        set(value);
    }

    public ChainedFuture(ListenableFuture listenableFuture, Object function) {
        super(listenableFuture, function);
    }
}
