/*
 * Suspension state for AnalyticsTracker2.fetchSchedule. Its fields keep strings, an entry, a
 * schedule and an int across suspension points. On resume it stores the result, sets label's sign
 * bit and re-enters fetchSchedule with itself.
 */
package unnamed;

public final class ScheduleFetchContinuation extends Continuation3 {
    public String L$0;
    public String L$1;
    public ScheduleEntry L$2;
    public Schedule L$3;
    public int I$0;
    public Object result;
    public int label;
    public final AnalyticsTracker2 this$0;

    public ScheduleFetchContinuation(AnalyticsTracker2 analyticsTracker, Continuation3 continuation) {
        super(continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSchedule(null, 0, null, null, this);
    }
}
