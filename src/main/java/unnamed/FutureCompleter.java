package unnamed;

public final class FutureCompleter {

    /**
     * The arbitrary tag associated with this completer.
     */
    public Object tag;

    /**
     * Holds the future that {@link #complete} and {@link #completeExceptionally} resolve.
     */
    public CompleterWrapper completer;

    /**
     * Future that is resolved with {@code null} if this completer is collected before being used.
     */
    public ResolvableFuture future;

    /** If the future has been attempted to be completed. */
    public boolean completed;

    /**
     * Completes the operation with the given value.
     *
     * @param value the value to set for the resolvable future.
     */
    public void complete(Object value) {
        // Set even when no value is accepted, so finalize never resolves the future with null
        // after a completion attempt.
        completed = true;
        CompleterWrapper cmplWrapper = completer;
        // References are released only if the delegate accepts the value. A rejected set keeps
        // them.
        if (cmplWrapper != null && cmplWrapper.delegate.set(value)) {
            tag = null;
            completer = null;
            future = null;
        }
    }

    /**
     * Fails the operation with an error.
     *
     * @param error the error to fail the future with.
     */
    public void completeExceptionally(Throwable error) {
        completed = true;
        CompleterWrapper cmplWrapper = completer;
        if (cmplWrapper != null && cmplWrapper.delegate.setException(error)) {
            tag = null;
            completer = null;
            future = null;
        }
    }

    /**
     * Safety net on collection. A pending delegate is failed so waiters do not hang, and the
     * future is resolved with null if neither completion method was called.
     */
    @Override
    public final void finalize() {
        CompleterWrapper cmplWrapper = completer;
        if (cmplWrapper != null) {
            FutureValue resolveFuture = cmplWrapper.delegate;
            if (!resolveFuture.isDone()) {
                resolveFuture.setException(new FutureException("The completer object was garbage collected - this future would"
                        + " otherwise never complete. The tag was: " + tag, 2));
            }
        }

        if (!completed) {
            FutureValue f = future;
            if (f != null)
                f.set(null);
        }
    }

}
