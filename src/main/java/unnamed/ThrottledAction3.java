/*
 * Runs a callback with a fixed argument only when at least 500 ms have passed since the time
 * recorded in a ThrottleTimer, so instances sharing one timer throttle one another.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledAction3 implements Function0 {
    public ThrottledAction3(final ThrottleTimer throttleTimer, final Function1 callback, final ActionArgument argument, final int actionIndex) {
        this.actionIndex = actionIndex;
        this.throttleTimer = throttleTimer;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every index, including the default, runs the same throttle check, so actionIndex does
        // not change behavior.
        switch (actionIndex) {
            case 0:
                final long now = System.currentTimeMillis();
                // For example, a last time of 1000 and now 1400 give 400, which is under 500, so
                // the call is dropped. At now 1500 the callback runs and 1500 becomes the new last
                // time.
                if (now - this.throttleTimer.getLastInvokeTime() >= 500L) {
                    // The time is stored before the callback runs, so a callback that triggers
                    // this again within 500 ms is dropped.
                    this.throttleTimer.setLastInvokeTime(now);
                    this.callback.invoke((Object)this.argument);
                }
                return Unit.INSTANCE;
            case 1:
                final long now2 = System.currentTimeMillis();
                if (now2 - this.throttleTimer.getLastInvokeTime() >= 500L) {
                    this.throttleTimer.setLastInvokeTime(now2);
                    this.callback.invoke((Object)this.argument);
                }
                return Unit.INSTANCE;
            default:
                final long now3 = System.currentTimeMillis();
                if (now3 - this.throttleTimer.getLastInvokeTime() >= 500L) {
                    this.throttleTimer.setLastInvokeTime(now3);
                    this.callback.invoke((Object)this.argument);
                }
                return Unit.INSTANCE;
        }
    }

    public final int actionIndex;
    public final ThrottleTimer throttleTimer;
    public final Function1 callback;
    public final ActionArgument argument;
}
