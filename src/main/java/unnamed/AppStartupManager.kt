package unnamed

import android.os.SystemClock

/**
 * Measures the app's start: DispatchActivity calls start() once it has routed the launch intent,
 * MainActivity calls activityResult() when it is created; the time between is logged once.
 */
class AppStartupManager {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun activityResult() {
        if (startedAt == 0L) return
        LoggerHolder.logger.log("App start: ${SystemClock.elapsedRealtime() - startedAt} ms")
        startedAt = 0L
    }
}
