/*
 * A suspend lambda that recomputes an image loader's value in one step and publishes it. invoke
 * creates a fresh copy bound to the given continuation and runs it with Unit. invokeSuspend
 * rethrows a failed result, calls prepareUpdate, resolves the value, and writes it first to the
 * state holder's value state and then to currentValue. It does not suspend and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueUpdateContinuation extends SuspendLambda implements Function1 {
    public final ImageLoader owner;
    public final Object value;

    public ValueUpdateContinuation(ImageLoader owner, Object value, Continuation continuation2) {
        // Arity 1 matches Function1.invoke, which takes only the continuation.
        super(1, continuation2);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new ValueUpdateContinuation(owner, value, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ValueUpdateContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailed(obj);
        ImageLoader imageLoader = owner;
        ImageLoader.prepareUpdate(imageLoader);
        // Recompute the value and publish it to both states.
        Object newValue = ImageLoader.resolveValue(imageLoader, value);
        ((MutableValue) imageLoader.stateHolder.valueState).setValue(newValue);
        ((MutableValue) imageLoader.currentValue).setValue(newValue);
        return Unit.INSTANCE;
    }
}
