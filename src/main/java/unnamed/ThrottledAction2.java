/*
 * Wraps an action so that it runs at most once per 500 ms, measured against a timer object that
 * stores the time of the last accepted run. Each call reads the wall clock, compares it with the
 * timer, and when the gap is large enough records the new time and then invokes the action. The
 * kind value picks a switch branch, but all branches are the same check. Instances built on one
 * timer throttle each other, since they read and write the same stored time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction2 implements Function0 {
    /**
     * Branch selector only; values 0 to 28 each have their own branch and anything else goes to
     * default, all with identical behaviour.
     */
    public final int kind;
    /**
     * Its last time is read and written on every call, so whoever shares this timer shares the
     * throttle window.
     */
    public final ThrottleTimer throttle;
    public final Function0 action;

    /**
     * Takes the timer first and the action second, the reverse of the other constructor; kind is
     * kept as given.
     */
    public ThrottledAction2(ThrottleTimer timer, Function0 action, int kind) {
        this.kind = kind;
        this.throttle = timer;
        this.action = action;
    }

    /**
     * Fixes kind at 4, which behaves the same as every other kind.
     */
    public ThrottledAction2(Function0 action, ThrottleTimer timer) {
        this.kind = 4;
        this.action = action;
        this.throttle = timer;
    }

    // Runs the action only if at least 500 ms have passed since the last run.
    @Override
    public final Object invoke() {
        int i = this.kind;
        ThrottleTimer timer = this.throttle;
        // The action is invoked with no arguments and its return value is discarded.
        Function0 delegate = this.action;
        // Every branch returns Unit whether or not the action ran, so a caller cannot tell a
        // skipped call from a performed one.
        switch (i) {
            case 0:
                // System.currentTimeMillis is the wall clock; if it is set backwards, now minus
                // the last time goes negative and calls are skipped until it passes the stored
                // time plus 500 ms.
                long now = System.currentTimeMillis();
                // The test is inclusive: with a last time of 1000, a call at 1499 gives 499 and is
                // dropped, while a call at 1500 gives 500, runs, and moves the stored time to
                // 1500.
                if (now - timer.getLastTime() >= 500) {
                    // The time is stored before the action runs, so if the action throws, the
                    // window has still restarted and a retry within 500 ms is dropped; a call made
                    // from inside the action is dropped too.
                    timer.setLastTime(now);
                    delegate.invoke();
                }
                // Only the time of a run is stored; dropped calls leave the timer untouched, so
                // steady calls every 300 ms starting at 0 run at 0, 600, 1200 and so on.
                return Unit.INSTANCE;
            // Same check as kind 0, with its own clock reading.
            case 1:
                long now2 = System.currentTimeMillis();
                if (now2 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now2);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                long now3 = System.currentTimeMillis();
                if (now3 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now3);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                long now4 = System.currentTimeMillis();
                if (now4 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now4);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                long now5 = System.currentTimeMillis();
                if (now5 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now5);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                long now6 = System.currentTimeMillis();
                if (now6 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now6);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                long now7 = System.currentTimeMillis();
                if (now7 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now7);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                long now8 = System.currentTimeMillis();
                if (now8 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now8);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                long now9 = System.currentTimeMillis();
                if (now9 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now9);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                long now10 = System.currentTimeMillis();
                if (now10 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now10);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            // The 500 ms threshold is written out in each branch and the default, so changing the
            // interval means changing all thirty copies.
            case 10:
                long now11 = System.currentTimeMillis();
                if (now11 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now11);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                long now12 = System.currentTimeMillis();
                if (now12 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now12);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                long now13 = System.currentTimeMillis();
                if (now13 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now13);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                long now14 = System.currentTimeMillis();
                if (now14 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now14);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                long now15 = System.currentTimeMillis();
                if (now15 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now15);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                long now16 = System.currentTimeMillis();
                if (now16 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now16);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 16:
                long now17 = System.currentTimeMillis();
                if (now17 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now17);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                long now18 = System.currentTimeMillis();
                if (now18 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now18);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                long now19 = System.currentTimeMillis();
                if (now19 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now19);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                long now20 = System.currentTimeMillis();
                if (now20 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now20);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                long now21 = System.currentTimeMillis();
                if (now21 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now21);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                long now22 = System.currentTimeMillis();
                if (now22 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now22);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                long now23 = System.currentTimeMillis();
                if (now23 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now23);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                long now24 = System.currentTimeMillis();
                if (now24 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now24);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 24:
                long now25 = System.currentTimeMillis();
                if (now25 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now25);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                long now26 = System.currentTimeMillis();
                if (now26 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now26);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                long now27 = System.currentTimeMillis();
                if (now27 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now27);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 27:
                long now28 = System.currentTimeMillis();
                if (now28 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now28);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                long now29 = System.currentTimeMillis();
                if (now29 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now29);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            // Reached by any kind above 28 or below 0, with the same throttling.
            default:
                long now30 = System.currentTimeMillis();
                if (now30 - timer.getLastTime() >= 500) {
                    timer.setLastTime(now30);
                    delegate.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
