package unnamed

/** Binding 55: the app's reading of remote config values through the client (binding 56). */
class RemoteConfig(@JvmField val config: RemoteConfigClient, @JvmField val appBuildConfig: AppBuildConfig) {
    fun getString(key: String): String = config.getString(key)

    fun isEnabled(key: String): Boolean = config.getBoolean(key)
}
