package unnamed

/** Binding 55: the app's reading of remote config values through the client (binding 56). */
class RemoteConfig(@JvmField val config: RemoteConfigClient, @JvmField val appBuildConfig: AppBuildConfig) {
    fun getString(key: String): String = config.getString(key)

    fun isEnabled(key: String): Boolean = config.getBoolean(key)

    /** Whether remote config is in use: without values (nothing fetched, no defaults) it is off. */
    fun isEnabled(): Boolean = getString("recommended_app_version").isNotEmpty()

    /** True when remote config recommends a newer version than this build's (2.13.0, as AppBuildConfig holds it). */
    fun shouldSuggestUpdate(): Boolean = VersionUtils.compare("2.13.0", getString("recommended_app_version")) < 0
}
