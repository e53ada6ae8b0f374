/*
 * Click handler that invokes the action with its payload only if at least 500 ms have passed since
 * the time stored in the throttle timer. All three switch branches run the same code, so the
 * variant does not change behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledAction implements Function0 {
    public final int variant;
    /**
     * Holds the last run time, so any ThrottledAction built with the same timer shares one 500 ms
     * window.
     */
    public final ThrottleTimer throttle;
    public final Function1 action;
    public final ClickTarget payload;

    // Runs the action at most once per 500 ms.
    @Override
    public final Object invoke() {
        long l;
        switch (this.variant) {
            default: {
                l = System.currentTimeMillis();
                // Example: with a last time of 1000, a click at 1400 gives 400 < 500, so the call
                // is skipped and the time stays 1000. At 1500 the difference is 500, which passes.
                if (l - this.throttle.getLastTime() < 500L) break;
                // The time is stored before the action runs, so a call made from inside the action
                // is throttled too, and an action that throws still uses up the window.
                this.throttle.setLastTime(l);
                this.action.invoke(this.payload);
                break;
            }
            case 2: {
                l = System.currentTimeMillis();
                if (l - this.throttle.getLastTime() < 500L) break;
                this.throttle.setLastTime(l);
                this.action.invoke(this.payload);
                break;
            }
            case 1: {
                l = System.currentTimeMillis();
                if (l - this.throttle.getLastTime() < 500L) break;
                this.throttle.setLastTime(l);
                this.action.invoke(this.payload);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public ThrottledAction(ThrottleTimer throttleTimer, Function1 function1, ClickTarget clickTarget, int n) {
        this.variant = n;
        this.throttle = throttleTimer;
        this.action = function1;
        this.payload = clickTarget;
    }
}
