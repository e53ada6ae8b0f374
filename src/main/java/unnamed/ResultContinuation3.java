/*
 * Continuation frame for a suspending ResultFlowLoader.load. It stores the resumed result and the
 * label, then re-enters owner.load with itself so the owner's state machine can continue.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final ResultFlowLoader owner;
    
    public ResultContinuation3(final ResultFlowLoader owner, final Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
