/*
 * Calls a listener with a captured event only when at least 500 ms of wall-clock time have passed
 * since the last accepted call recorded in a ThrottleTimer. Invokers that share one timer throttle
 * each other, and both variant branches run the same check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledInvoker implements Function0 {
    public final ThrottleEvent $event;
    public final Function1 $listener;
    public final int variant;
    public final ThrottleTimer $this_State;

    public ThrottledInvoker(ThrottleTimer throttleTimer, Function1 function1, ThrottleEvent throttleEvent, int i) {
        this.variant = i;
        this.$this_State = throttleTimer;
        this.$listener = function1;
        this.$event = throttleEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ThrottleEvent throttleEvent = this.$event;
        Function1 function1 = this.$listener;
        ThrottleTimer throttleTimer = this.$this_State;
        // Calls within 500 ms of the last accepted call are ignored.
        switch (i) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                // Example: last time 1000, a call at 1400 gives 400 and is dropped, while one at
                // 1500 gives 500 and passes, moving the last time to 1500.
                if (currentTimeMillis - throttleTimer.getLastTime() >= 500) {
                    // The time is stored before the listener runs, so a listener that throws still
                    // starts a new 500 ms window.
                    throttleTimer.setLastTime(currentTimeMillis);
                    function1.invoke(throttleEvent);
                }
                return Unit.INSTANCE;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - throttleTimer.getLastTime() >= 500) {
                    throttleTimer.setLastTime(currentTimeMillis2);
                    function1.invoke(throttleEvent);
                }
                return Unit.INSTANCE;
        }
    }
}
