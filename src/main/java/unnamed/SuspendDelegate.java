/*
 * Flow that collects source through an IndexedCollector wrapping the downstream collector. That
 * collector is built with 7 in mode 0 and with 24 in any other mode. It returns
 * COROUTINE_SUSPENDED when the source suspends and Unit otherwise, following the suspend-function
 * return convention.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendDelegate implements FlowCollector3 {
    public final int mode;
    public final CollectableSource source;

    public SuspendDelegate(CollectableSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // unnamed.FlowCollector3
    public final Object collect(FlowCollector collector, ResumableCallback resumableCallback) {
        int mode = this.mode;
        CollectableSource source = this.source;
        switch (mode) {
            case 0:
                Object result = source.collect(new IndexedCollector(collector, 7), resumableCallback);
                // Any non-suspended result, whatever its value, is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                Object result2 = source.collect(new IndexedCollector(collector, 24), resumableCallback);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
