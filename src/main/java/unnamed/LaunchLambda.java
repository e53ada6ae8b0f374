/*
 * Suspend lambda with two variants, picked by switchIndex, that react to a new auth state or a new
 * currency preference by calling refresh on the captured PriceRepository. create copies the lambda
 * for a new continuation. invoke builds that copy and runs it at once. invokeSuspend does the
 * refresh and never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchLambda extends SuspendLambda implements Function2 {
    public final int switchIndex;
    public final PriceRepository launcher;

    public LaunchLambda(PriceRepository launcher, Continuation continuation2, int switchIndex) {
        super(2, continuation2);
        this.switchIndex = switchIndex;
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Index 0 copies as 0 and any other value copies as 1, so indices above 1 collapse to 1.
        int i5 = this.switchIndex;
        PriceRepository launcher = this.launcher;
        switch (i5) {
            case 0:
                break;
            default:
                return new LaunchLambda(launcher, continuation2, 1);
        }
        return new LaunchLambda(launcher, continuation2, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // The cast to AuthState or CurrencyPreference throws ClassCastException for
                // another type. The value itself is not kept, because create ignores its first
                // argument.
                return ((LaunchLambda) create((AuthState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LaunchLambda) create((CurrencyPreference) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i5 = this.switchIndex;
        PriceRepository launcher = this.launcher;
        switch (i5) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before refresh, so refresh runs only on a normal
                // resume.
                ResultChecks.throwIfFailed(obj);
                launcher.refresh();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailed(obj);
                launcher.refresh();
                return Unit.INSTANCE;
        }
    }
}
