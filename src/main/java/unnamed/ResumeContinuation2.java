/*
 * Resumes ResumeOwner.resume: invokeSuspend saves the result, sets label's sign bit to mark a
 * resumed call, and calls resume(this) again.
 */
package unnamed;

public final class ResumeContinuation2 extends InterceptingContinuation {
    public Object result;
    public final ResumeOwner owner;
    public int label;

    public ResumeContinuation2(ResumeOwner resumeOwner, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
