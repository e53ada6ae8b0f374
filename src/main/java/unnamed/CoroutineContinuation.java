/*
 * Continuation frame for a suspending FirebaseComponents.handle call: when resumed it stores the
 * result, sets label's sign bit and calls handle again with this frame.
 */
package unnamed;

public final class CoroutineContinuation extends InterceptingContinuation {
    public int label;
    public final FirebaseComponents receiver;
    public Object result;

    public CoroutineContinuation(FirebaseComponents firebaseComponents, InterceptingContinuation continuation) {
        super(continuation);
        this.receiver = firebaseComponents;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit, so the lower bits that hold the state label are kept.
        this.label |= Integer.MIN_VALUE;
        FirebaseComponents components = this.receiver;
        Object outcome = components.handle(null, null, this);
        return outcome;
    }
}
