package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The project's base for its hand-written coroutine state machines, under the project's name for kotlin's
 * ContinuationImpl (internal to kotlin-stdlib: Kotlin code cannot extend it, and its Kotlin view of invokeSuspend
 * takes a Result where the state machines take Object). The resume loop is unnamed/BaseContinuationImpl.kt;
 * create takes a Continuation<?> so the state machines' overrides match it from Kotlin as well as from Java.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationImpl extends BaseContinuationImpl {
    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public ContinuationImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public Continuation create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
