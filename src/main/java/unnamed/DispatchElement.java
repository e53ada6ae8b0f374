/*
 * Coroutine context element keyed by default with ContextKeys.dispatchKey; implementors run a
 * block through dispatch with a continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface DispatchElement extends CoroutineContext.Element {

    @Override
    default kotlin.coroutines.f getKey() {
        return ContextKeys.dispatchKey;
    }

    Object dispatch(Function1 block, Resumable continuation);
}
