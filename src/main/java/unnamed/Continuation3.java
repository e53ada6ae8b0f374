package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The name the Java state machines give their continuation base (kotlin's ContinuationImpl): an
 * InterceptingContinuation; intercepted(continuation) is kotlin.coroutines.intrinsics' intercepted().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Continuation3 extends InterceptingContinuation {
    public Continuation3(Continuation completion) {
        super(completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
