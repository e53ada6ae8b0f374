/*
 * Continuation that, on resume, stores the result, sets the sign bit of its label, and calls
 * StateMachineOwnerBase.run again with its owner, a null argument and itself.
 */
package unnamed;

public final class StateMachineContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final StateMachineOwnerBase owner;

    public StateMachineContinuation(StateMachineOwnerBase owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StateMachineOwnerBase.run(this.owner, null, this);
    }
}
