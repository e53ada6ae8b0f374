/*
 * A coroutine continuation that records the resumed value and hands control back to its owner's
 * execute method.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendingContinuation2(CoroutineOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this continuation as resumed. The stored result is
        // then read by execute when it picks its next step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
