/*
 * Suspension state for StateResultSource.awaitResult, keeping a pending request and a result sink
 * across suspension. On resume it stores the result, sets label's sign bit and calls awaitResult
 * again with itself.
 */
package unnamed;

public final class StateResultContinuation extends Continuation3 {
    public PendingStateRequest L$0;
    public StateResultSink L$1;
    public Object result;
    public int label;
    public final StateResultSource this$0;

    public StateResultContinuation(StateResultSource stateResultSource, Continuation3 continuation) {
        super(continuation);
        this.this$0 = stateResultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateResultSource.awaitResult(this.this$0, null, this);
    }
}
