package unnamed

class AppVersionChecker(
    val scope: qh1,
    val versionSource: VersionSource,
    val appVersionProvider: AppVersionProvider,
    val remoteConfig: RemoteConfigSource
) {

    fun launchCheck(onResult: Function1<*, *>) {
        val job = ny4.i()
        val coroutineScope = au5.G(kotlin.coroutines.e.c(scope, job))
        dw.C(coroutineScope, null, null, VersionCheckLambda(onResult, null, 0), 3)
    }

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
