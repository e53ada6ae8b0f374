/*
 * Holds the state of a suspended ScopedCollector.process call, recording the resume result and a
 * label.
 */
package unnamed;

public final class ScopeContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ScopedCollector owner;

    public ScopeContinuation(ScopedCollector owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call under the Kotlin coroutine convention; process restores
        // state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
