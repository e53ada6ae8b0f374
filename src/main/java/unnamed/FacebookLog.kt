package unnamed

/**
 * One logged event with a name, parameters that default to empty, and an optional purchase.
 */
data class FacebookLog(val name: String, val params: Map<String, Any?> = emptyMap(), val purchase: FacebookPurchase? = null)
