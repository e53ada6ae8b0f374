/*
 * Resumes a suspended SuspendingHandler.handle call: saves the incoming result, sets the highest
 * bit of label while keeping the lower bits (2 becomes 0x80000002), then re-enters handle with
 * itself.
 */
package unnamed;

public final class ResumeContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public ResumeContinuation(SuspendingHandler owner, InterceptingContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, null, this);
    }
}
