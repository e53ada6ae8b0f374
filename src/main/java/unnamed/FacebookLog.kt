package unnamed

/**
 * One logged event with a name, parameters that default to empty, and an optional purchase.
 */
data class FacebookLogEvent(val name: String, val params: Map<String, Any?> = emptyMap(), val purchase: FacebookPurchase? = null) {
    /** The default-argument form Java callers make it by (AnalyticsEvent3): [mask] bit 2 takes the default params. */
    constructor(mask: Int, name: String, params: Map<String, Any?>?) : this(name, if (mask and 2 != 0) emptyMap() else params!!)
}
