package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppVersionChecker(
    val scope: CoroutineDispatcher,
    val versionSource: VersionSource,
    val appVersionProvider: AppBuildConfig,
    val remoteConfig: RemoteConfig
) {

    /**
     * Whether the optional permission guide is to be shown (the growth decisions store's flag, which
     * PermissionGuideItem's dismiss clears): read once, when the main screen's popup queue first asks.
     */
    @JvmField
    val optionalGuide: Deferred<Boolean> = CoroutineScope(scope).async(start = CoroutineStart.LAZY) {
        versionSource.store.data.first().shouldShowOptionalPermissionGuideDialog
    }

    fun launchCheck(onResult: Function1<*, *>) {
        val job = SupervisorJob()
        val coroutineScope = CoroutineScope(scope + job)
        coroutineScope.launch { (onResult as Function1<Boolean, *>).invoke(isVersionSupported()) }
    }

    /** Runs a step over the growth decisions store (AppVersionCheckCoroutine) in the checker's scope. */
    fun execute(block: suspend () -> Unit): Job = CoroutineScope(scope + SupervisorJob()).launch { block() }

    fun launch(block: suspend () -> Unit): Job = execute(block)

    // True when remote config is enabled and both the installed and the built-in version
    // are below the recommended version
    suspend fun isVersionSupported(): Boolean {
        var version: CharSequence = versionSource.getVersion()
        if (version.length == 0) {
            // An empty version falls back to 2.13.0, so both comparisons then use the same
            // built-in value.
            version = "2.13.0"
        }
        val currentVersion = version as String
        val isUpToDate = VersionUtils.compare(currentVersion, remoteConfig.getString("recommended_app_version")) >= 0
        // All three conditions must hold; disabled remote config always gives false.
        return remoteConfig.isEnabled() &&
            VersionUtils.compare("2.13.0", remoteConfig.getString("recommended_app_version")) < 0 &&
            !isUpToDate
    }
}
