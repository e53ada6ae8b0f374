/*
 * Holds the resume state for a suspended OfflineTicketStore.deleteBeforeToday call; invokeSuspend
 * stores the result, sets label's sign bit, then re-enters that method with this object.
 */
package unnamed;

public final class ContinuationState extends Continuation3 {
    public final OfflineTicketStore owner;

    public int label;

    public Object result;

    public ContinuationState(OfflineTicketStore ticketStore, Continuation3 continuation) {
        super(continuation);
        this.owner = ticketStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteBeforeToday(this);
    }
}
