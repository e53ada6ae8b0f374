/*
 * Continuation used by SuspendingOperation.d. On resume it stores the result, sets the sign bit of
 * label, and calls owner.d again with null and itself.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public OperationState state;
    public boolean needsRetry;
    public Object result;
    public final SuspendingOperation owner;

    public DelegatingContinuation(SuspendingOperation owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
