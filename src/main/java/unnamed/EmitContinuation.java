package unnamed;

public final class EmitContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final EventHandler collector;

    public EmitContinuation(EventHandler eventHandler, Continuation2 continuation2) {
        this.collector = eventHandler;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin continuation convention, the result is stored first and the sign
        // bit of label marks a resumption, so emit picks up its saved state. The low bits still
        // hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
