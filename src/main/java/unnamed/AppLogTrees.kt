package unnamed

import android.util.Log
import timber.log.Timber

/**
 * The Timber tree Kint5Application plants for analytics: each warning or error logged through
 * Timber is sent to analytics as a "log" event.
 */
class AnalyticsLogger(private val analytics: AnalyticsTracker2) : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val params = buildMap {
            put("message", message)
            if (tag != null) put("tag", tag)
            if (t != null) put("exception", t.javaClass.name)
        }
        analytics.log(FunEvent.ErrorInfo("log", if (priority >= Log.ERROR) "error" else "warning", params))
    }
}

/**
 * The Timber tree Kint5Application plants for crash reports: every line becomes a breadcrumb of
 * the crash reporter, and an exception logged as an error is recorded as a non-fatal.
 */
class CrashReportLogger(
    private val crashlyticsReporter: CrashlyticsReporter,
    private val appBuildConfig: AppBuildConfig,
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlyticsReporter.log(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.ERROR) {
            crashlyticsReporter.recordException(t)
        }
    }
}
