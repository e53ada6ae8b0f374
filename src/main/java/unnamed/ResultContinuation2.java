/*
 * Continuation frame for a suspending FestaRemoteDataSource.fetchFestasByIds. It stores the
 * resumed result and the label, then calls the owner again with null arguments and itself to
 * resume.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final FestaRemoteDataSource owner;
    
    public ResultContinuation2(final FestaRemoteDataSource owner, final Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFestasByIds(null, null, this);
    }
}
