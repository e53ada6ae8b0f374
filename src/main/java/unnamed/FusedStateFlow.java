/*
 * Flow wrapper that forwards the replay cache, the value and collection to the wrapped source. It
 * answers fusion requests by returning itself when the request would not change its behaviour.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class FusedStateFlow implements SharedFlowHolder, FlowCollector3, FlowFuser {
    public final SharedFlowHolder delegate;

    public FusedStateFlow(MutableStateSource source) {
        this.delegate = source;
    }

    @Override
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, ResumableCallback continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final FlowCollector3 fuse(CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        // Itself is returned only for capacity -2, 0 or 1 combined with DROP_OLDEST. For example,
        // capacity 5, or capacity 1 with any other policy, goes through FlowOperators.fuseFlow.
        if ((i < 0 || i >= 2) && i != -2 || overflowPolicy != OverflowPolicy.DROP_OLDEST) {
            return FlowOperators.fuseFlow(this, coroutineContext, i, overflowPolicy);
        }
        return this;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
