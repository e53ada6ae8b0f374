package unnamed

/**
 * Registration of a path whose screen takes fixed extras.
 */
object RouterExtensions {
    @JvmStatic
    fun registerWithExtras(router: DeepLinkRouter, pattern: String, target: Class<*>, extras: Array<out Pair<String, String>>) {
        router.register(pattern, target, extras)
    }
}
