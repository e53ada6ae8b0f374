package unnamed;

/**
 * Keeps the emit call's progress across suspension.
 */
public final class EmitContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowEmitter this$0;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation2 continuation) {
        super(continuation);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
