package unnamed;

/**
 * Keeps result, label, pending and index across a suspension of emit.
 */
public final class EmitContinuation extends ContinuationB {
    public Object result;
    public int label;
    public PendingValue pending;
    public int index;
    public final SharedFlowImpl2 seventh;

    public EmitContinuation(final SharedFlowImpl2 seventh, final SuspendContinuation completion) {
        super(completion);
        this.seventh = seventh;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit in label marks a resumed call, so emit continues from saved state rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.seventh.emit(null, this);
    }
}
