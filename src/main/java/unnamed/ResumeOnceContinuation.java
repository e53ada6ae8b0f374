/*
 * Lets a result reach its delegate once, through an atomic decision field. afterCompletion
 * forwards to afterResume. There, state 1 dispatches the result to the intercepted delegate, state
 * 0 is switched to 2 without dispatching, and any other state is an error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class ResumeOnceContinuation extends ScopedContinuation {
    /**
     * The updater changes the volatile field atomically. Its name string must match the declared
     * field, or class initialization fails.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void afterCompletion(Object object) {
        afterResume(object);
    }

    @Override
    public final void afterResume(Object object) {
        AtomicIntegerFieldUpdater updater;

        // Decision 1 dispatches the result; decision 0 is switched to 2 instead.
        do {
            updater = decisionUpdater;
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    DispatchUtils.resumeCancellable(IntrinsicsUtils.intercepted(delegate), CommonUtils.unwrapResult(object));
                } else {
                    // State 2, left by an earlier call that found 0, is one of the values that
                    // lands here.
                    Logger4.fail("Already resumed");
                }
                break;
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

    public ResumeOnceContinuation(ResumableCallback woContinuation, CoroutineContext callbackContext) {
        super(woContinuation, callbackContext);
    }
}
