/*
 * Lets SuspendOwner.execute resume after a suspension: when resumed it stores the incoming result
 * and calls execute again, passing itself as the continuation.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation3 extends Continuation3 {
    public List list;
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendContinuation3(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
