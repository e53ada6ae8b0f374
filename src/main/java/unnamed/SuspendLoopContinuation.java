/*
 * Carries a suspended run of LoopOwner's loop: invokeSuspend stores the resumed value, marks label
 * and re-enters runLoop with 0L, null and this object, whose fields hold state between
 * suspensions.
 */
package unnamed;

public final class SuspendLoopContinuation extends ContinuationImpl {
    public Object value;
    public long delay;
    public int label;

    public final LoopOwner owner;

    public SuspendLoopContinuation(LoopOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // the sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLoop(0L, null, this);
    }
}
