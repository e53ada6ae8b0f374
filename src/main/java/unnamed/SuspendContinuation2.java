/*
 * Continuation that re-enters SuspendSource.execute when resumed. invokeSuspend stores the resumed
 * value, marks label and calls execute with itself. A suspension marker is returned as is, and any
 * other value is wrapped in Result.
 */
package unnamed;

public final class SuspendContinuation2 extends InterceptingContinuation {
    public StateMachine stateMachine;
    public Object result;
    public int label;
    public final SuspendSource source;

    public SuspendContinuation2(SuspendSource suspendSource, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.source = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        object = this.source.execute(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
