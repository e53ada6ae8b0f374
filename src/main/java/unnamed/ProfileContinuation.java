/*
 * Resumes a schedule submission by storing the incoming value and calling the holder's
 * submitSchedule again with this continuation.
 */
package unnamed;

public final class ProfileContinuation extends Continuation3 {
    public String name;
    public Object result;
    public int resultState;
    public final DualSlotHolder owner;

    public ProfileContinuation(DualSlotHolder holder, Continuation3 completion) {
        super(completion);
        owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultState and keeps its lower bits.
        this.resultState |= Integer.MIN_VALUE;
        return owner.submitSchedule(null, null, null, this);
    }
}
