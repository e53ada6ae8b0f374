/*
 * Resumes a SuspendingTask: invokeSuspend stores the result, sets the sign bit of state, and then
 * calls the task's run again with this continuation.
 */
package unnamed;

public final class DelegatingContinuation3 extends Continuation3 {
    public SuspendingTask target;
    public Object result;
    public int state;
    public final SuspendingTask delegate;

    public DelegatingContinuation3(SuspendingTask task, Continuation3 completion) {
        super(completion);
        this.delegate = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.run(null, this);
    }
}
