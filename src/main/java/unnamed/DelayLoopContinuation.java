/*
 * Resumes DelayLoopOwner.delay: invokeSuspend saves the result, sets label's sign bit so delay
 * knows it is resuming, and re-enters delay(0L, this).
 */
package unnamed;

public final class DelayLoopContinuation extends InterceptingContinuation {
    public Object result;
    public final DelayLoopOwner owner;
    public int label;

    public DelayLoopContinuation(DelayLoopOwner delayLoopOwner, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = delayLoopOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
