/*
 * Continuation for a suspended emit call on TransformCollector: it keeps the resume result and
 * step label, and re-enters collector.emit with itself when resumed.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends InterceptingContinuation {
    public Object collectedValue;
    public int label;
    public FlowCollector outer;
    public final TransformCollector collector;
    public Object result;

    public FlowCollectContinuation(TransformCollector transformCollector, ResumableCallback resumableCallback) {
        super(resumableCallback);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resumption, so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
