package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/**
 * A click throttle's time of its last run (ThrottledAction2 and the other throttles read and set it): a long snapshot
 * state the screens remember, created where they call androidx.compose.runtime.d.f(0L).
 */
class ThrottleTimer(initial: Long) : MutableLongState by mutableLongStateOf(initial) {
    var lastTime: Long
        get() = longValue
        set(value) {
            longValue = value
        }

    /** ThrottledAction3's name for [lastTime]. */
    var lastInvokeTime: Long
        get() = longValue
        set(value) {
            longValue = value
        }
}
