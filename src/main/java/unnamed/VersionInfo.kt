package unnamed

import android.util.Log

/**
 * Binding 5 (ComponentFactory.createVersionInfo): the crash reporter, keyed with the build it runs
 * in. The crash-reporting service can't be had here, so breadcrumbs and non-fatal exceptions go
 * to the device log under the build's description.
 */
class VersionInfo(@JvmField val config: AppBuildConfig) {
    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(t: Throwable) {
        Log.e(TAG, config.toString(), t)
    }

    private companion object {
        const val TAG = "CrashReporter"
    }
}

typealias CrashlyticsReporter = VersionInfo
