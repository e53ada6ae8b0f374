/*
 * Three-argument suspend lambda that takes a scope, a numeric value and a continuation, and passes
 * the value as a boxed Float to the stored callback. invoke builds a fresh instance for each call,
 * bound to the given continuation, stores the value there and runs its body at once, so calls
 * never share the value field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import results.ResultUtils;

public final class FloatSuspendLambda extends SuspendLambda implements Function3 {
    public float value;
    public final Function1 valueChangeCallback;

    public FloatSuspendLambda(final Function1 valueChangeCallback, final Continuation continuation) {
        super(3, continuation);
        this.valueChangeCallback = valueChangeCallback;
    }

    @Override
    public final Object invoke(final Object scope, final Object newValue, final Object continuation) {
        CoroutineScope host = (CoroutineScope) scope;
        float floatValue = ((Number) newValue).floatValue();
        Continuation resumable = (Continuation) continuation;
        FloatSuspendLambda lambda = new FloatSuspendLambda(this.valueChangeCallback, resumable);
        lambda.value = floatValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the callback runs; the body returns Unit and
        // never the suspension marker.
        ResultUtils.throwOnFailure(result);
        final float value = this.value;
        Float boxed = new Float(value);
        this.valueChangeCallback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
