/*
 * Resumes a suspended ValueCollector.emit: invokeSuspend saves the result, sets label's sign bit,
 * and re-enters emit with null and itself.
 */
package unnamed;

public final class EmitContinuation4 extends Continuation3 {

    public final ValueCollector flow;

    public Object result;

    public int label;

    public EmitContinuation4(ValueCollector flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
