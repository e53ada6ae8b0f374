/*
 * Continuation for fetchFestas. On resume it stores the result, sets the label's sign bit, and
 * calls fetchFestas again with null arguments and itself; block and label keep its state between
 * those steps.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendStateMachine extends InterceptingContinuation {
    public Function2 block;
    public Object result;
    public int label;
    public final FestaRemoteDataSource owner;

    public SuspendStateMachine(FestaRemoteDataSource owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFestas(null, null, null, this);
    }
}
