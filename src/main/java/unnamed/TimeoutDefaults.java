/*
 * Process-wide state flows created at class load: two separate flags that start false and one that
 * starts null. It also holds the number of seconds in a day.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class TimeoutDefaults {
    public static final MutableStateFlow disabledFlag;
    public static final MutableStateFlow disabledFlagCopy;
    public static final MutableStateFlow nullFlag;
    public static final long SECONDS_PER_DAY;

    static {
        Boolean bool = Boolean.FALSE;
        disabledFlag = StateFlowKt.MutableStateFlow(bool);
        // A separate flow with the same starting value, so setting one flag does not change the
        // other.
        disabledFlagCopy = StateFlowKt.MutableStateFlow(bool);
        nullFlag = StateFlowKt.MutableStateFlow(null);
        // 24 × 60 × 60 = 86400.
        SECONDS_PER_DAY = 86400L;
    }
}
