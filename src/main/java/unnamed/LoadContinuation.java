/*
 * Suspension state for ItemFetchCoroutine.load: its fields keep locals across suspension, and on
 * resume it stores the result, sets the label's top bit and re-enters load with itself.
 */
package unnamed;

public final class LoadContinuation extends SuspendContinuation {
    public String firstText;
    public String secondText;
    public WeakReferenceStub reference;
    public int savedValue;
    public Object result;
    public final ItemFetchCoroutine owner;
    public int label;

    public LoadContinuation(ItemFetchCoroutine owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, null, null, this);
    }
}
