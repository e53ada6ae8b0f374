/*
 * Continuation that keeps the suspended state of FilterStore.applyFilter between resumptions.
 * invokeSuspend records the result, flags the label, and calls applyFilter again with itself as
 * the continuation.
 */
package unnamed;

public final class StateMachineContinuation2 extends InterceptingContinuation {
    public FilterStore machine;
    public Object savedValue;
    public FilterOption savedStep;
    public long savedTime;
    public Object result;
    public int label;
    public final FilterStore owner;

    public StateMachineContinuation2(FilterStore ruleTree, InterceptingContinuation continuation) {
        super(continuation);
        this.owner = ruleTree;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is saved before re-entry so that applyFilter can read it from result.
        this.result = obj;
        // Sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyFilter(null, 0L, this);
    }
}
