/*
 * Continuation whose invokeSuspend stores the resumed result and sets the sign bit of label. It
 * then calls source.a again with null and itself, and returns whatever that call returns.
 */
package unnamed;

public final class DelegatingContinuation2 extends InterceptingContinuation {
    public IterationState spilledState;
    public Object[] spilledArray;
    public int spilledIndex;
    public int spilledCount;
    public Object result;
    public int label;
    public final vi0 source;

    public DelegatingContinuation2(vi0 source, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
