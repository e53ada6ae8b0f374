/*
 * Continuation frame for a suspending EmittingCollector.emit. It stores the resumed result and the
 * label, then re-enters owner.emit with itself so the owner's state machine can continue.
 */
package unnamed;

public final class EmitContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final EmittingCollector owner;
    
    public EmitContinuation2(final EmittingCollector owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
