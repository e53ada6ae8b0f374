/*
 * Carries a suspended call of ResumeOwner: invokeSuspend stores the resumed result, marks label
 * and re-enters owner.resume with this object, so the call continues from the recorded label.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public SuspendInvokeContinuation(ResumeOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
