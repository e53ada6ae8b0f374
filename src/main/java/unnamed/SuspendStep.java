/*
 * Buffered flow operator that forwards collection straight to its upstream. withContextAndCapacity
 * returns a new SuspendStep with the same upstream and the given context, capacity and overflow
 * setting. The current instance is left unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendStep extends BufferedFlowOperator {
    @Override // unnamed.BufferedFlowOperator
    public final BufferedFlowSource withContextAndCapacity(CoroutineContext coroutineContext, int i, uj0 bufferOverflow) {
        return new SuspendStep(i, bufferOverflow, this.upstream, coroutineContext);
    }

    @Override // unnamed.BufferedFlowOperator
    public final FlowCollector3 getUpstreamFlow() {
        return this.upstream;
    }

    @Override // unnamed.BufferedFlowOperator
    public final Object collectUpstream(FlowCollector collector, ResumableCallback resumableCallback) {
        Object collect = this.upstream.collect(collector, resumableCallback);
        // Suspension is passed through as is, and every other result becomes Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes capacity, overflow, upstream and context in that order, which is not
     * the order withContextAndCapacity receives them in.
     */
    public SuspendStep(int i, uj0 bufferOverflow, FlowCollector3 flowCollector3, CoroutineContext coroutineContext) {
        super(i, bufferOverflow, flowCollector3, coroutineContext);
    }
}
