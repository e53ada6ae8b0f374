/*
 * Holds the state of a suspended PriceRepository.fetchPrimary call. On resume it stores the
 * result, sets the label's sign bit and calls fetchPrimary again with itself. The suspended marker
 * is passed back as is; any other outcome is wrapped in a Result.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedLookupContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final PriceRepository owner;
    public List items;
    public ConcurrentHashMap cache;

    public CachedLookupContinuation(PriceRepository priceRepository, InterceptingContinuation completion) {
        super(completion);
        this.owner = priceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.owner.fetchPrimary(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
