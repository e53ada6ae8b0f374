/*
 * Wraps a callback with a timer that keeps the time of the last accepted call; each invocation
 * compares the wall clock against it, and on passing it first records the new time and then hands
 * the payload to the callback. All six variant branches run this same logic, and each returns Unit
 * whether or not the callback ran.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledCallback implements Function0 {
    public final int variant;
    /**
     * Handlers built with the same timer throttle one another, since all of them read and write
     * its last time.
     */
    public final ThrottleTimer throttler;
    public final Function1 callback;
    public final ThrottlePayload payload;

    public ThrottledCallback(ThrottleTimer throttler, Function1 callback, ThrottlePayload payload, int variant) {
        this.variant = variant;
        this.throttler = throttler;
        this.callback = callback;
        this.payload = payload;
    }

    // Runs the callback only if at least 500 ms passed since the last accepted call
    @Override
    public final Object invoke() {
        int variant = this.variant;
        ThrottlePayload event = this.payload;
        Function1 callback = this.callback;
        ThrottleTimer throttler = this.throttler;
        switch (variant) {
            case 0: {
                long currentTime = System.currentTimeMillis();
                // Example: with the last accepted call at 10,000 ms, a call at 10,400 ms gives 400
                // and is skipped, while one at 10,500 ms gives 500 and runs. If the clock moves
                // backwards the difference is negative, and calls are blocked until it catches up.
                if (currentTime - throttler.getLastTime() >= 500L) {
                    // The time is stored before the callback runs, so a call made from inside the
                    // callback is already throttled.
                    throttler.setLastTime(currentTime);
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - throttler.getLastTime() >= 500L) {
                    throttler.setLastTime(currentTime);
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - throttler.getLastTime() >= 500L) {
                    throttler.setLastTime(currentTime);
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - throttler.getLastTime() >= 500L) {
                    throttler.setLastTime(currentTime);
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - throttler.getLastTime() >= 500L) {
                    throttler.setLastTime(currentTime);
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
            default: {
                long currentTime = System.currentTimeMillis();
                if (currentTime - throttler.getLastTime() >= 500L) {
                    throttler.setLastTime(currentTime);
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
