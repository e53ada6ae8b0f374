/*
 * Three continuation classes for suspending emit calls. Each holds the result it resumes with, a
 * label, and the object whose emit it re-enters. On resume, invokeSuspend stores the result, sets
 * the sign bit of label, and calls emit again with a null value and itself, returning whatever
 * emit returns.
 */
package unnamed;

public final class EmitContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final EventHandler collector;

    public EmitContinuation(EventHandler eventHandler, Continuation2 continuation2) {
        super(continuation2);
        this.collector = eventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as being resumed, following the Kotlin coroutine
        // convention, so emit can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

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
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

public final class EmitContinuation extends ContinuationB {
    public Object result;
    public int label;
    /**
     * pending and index start as null and 0; nothing in this class writes them.
     */
    public PendingValue pending;
    public int index;
    public final SharedFlowImpl2 seventh;

    public EmitContinuation(final SharedFlowImpl2 seventh, final SuspendContinuation completion) {
        super(completion);
        this.seventh = seventh;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.seventh.emit(null, this);
    }
}
