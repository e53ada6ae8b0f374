/*
 * Holds the state of a suspended EmitTarget.emit call, recording the resume result and a label.
 */
package unnamed;

public final class FlowEmitContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final EmitTarget owner;

    public FlowEmitContinuation(EmitTarget owner, ResumableCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call under the Kotlin coroutine convention; emit restores state
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
