package unnamed

data class WebConfig(
    val domain: String,
    val allowedDomains: List<String>
) {
    val baseUrl = "https://$domain"

    private val lazyDomains by lazy { allowedDomains }

    /**
     * The baseUrl prefix match is case-sensitive; otherwise UrlMatcher checks allowedDomains.
     */
    fun matchesDomain(string: String): Boolean =
        string.startsWith(baseUrl, ignoreCase = false) || UrlMatcher.matchesAny(string, lazyDomains)
}
