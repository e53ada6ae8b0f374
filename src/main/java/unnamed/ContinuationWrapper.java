/*
 * Suspend-call continuation for ProductRepository.fetchExcluding. invokeSuspend stores the resumed
 * result and sets the sign bit of state to mark a resumption. It then calls fetchExcluding again
 * with null arguments and this continuation, so the call resumes from its saved state.
 */
package unnamed;

import java.util.ArrayList;

public final class ContinuationWrapper extends ContinuationImpl {
    public ArrayList results;
    public Object result;
    public int state;
    public final ProductRepository owner;

    public ContinuationWrapper(ProductRepository owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchExcluding(null, null, this);
    }
}
