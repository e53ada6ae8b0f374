/*
 * One-argument suspend lambda whose behaviour is chosen by kind. Kind 0 holds an ImageLoader,
 * passes it to ImageLoader.b and returns Unit. Any other kind holds a Function0 and returns
 * whatever it produces. invoke never runs the current instance: it builds a copy through create,
 * bound to the given continuation, and runs that copy's invokeSuspend with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedSuspendAction extends SuspendLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ScopedSuspendAction(Object target, Continuation completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation result) {
        switch (this.kind) {
            case 0:
                ImageLoader store = (ImageLoader) this.target;
                // create keeps the target and swaps only the continuation. Every kind other than 0
                // is mapped to 1.
                return new ScopedSuspendAction(store, result, 0);
            default:
                Function0 block = (Function0) this.target;
                return new ScopedSuspendAction(block, result, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ScopedSuspendAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                fj4.w(result);
                ImageLoader.b((ImageLoader) this.target);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fj4.w(result);
                return ((Function0) this.target).invoke();
        }
    }
}
