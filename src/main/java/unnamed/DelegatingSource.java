/*
 * SessionRepository that passes reads straight to a wrapped repository, while each update function
 * is first wrapped in a PoiCollector and then handed to that repository with the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DelegatingSource implements SessionRepository {
    public final SessionRepository delegate;

    public DelegatingSource(SessionRepository sessionRepository) {
        this.delegate = sessionRepository;
    }

    @Override
    public final Object updateData(Function2 function2, Continuation continuation) {
        PoiCollector collector = new PoiCollector(function2, null, 1);
        return this.delegate.updateData(collector, continuation);
    }

    @Override
    public final FlowLike getData() {
        return this.delegate.getData();
    }
}
