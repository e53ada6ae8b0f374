package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

data class WebConfig(
    val domain: String,
    val allowedDomains: List<String>
) {
    // The system property kint5.web_base_url (set by the backend stand-in) wins over the domain.
    val baseUrl = System.getProperty("kint5.web_base_url") ?: "https://$domain"

    private val lazyDomains by lazy { allowedDomains }

    /** The web domains the app's cookies are written for. */
    val domains: List<String> get() = allowedDomains

    /**
     * The baseUrl prefix match is case-sensitive; otherwise UrlMatcher checks allowedDomains.
     */
    fun matchesDomain(string: String): Boolean =
        (string.startsWith(baseUrl, ignoreCase = false) &&
            (baseUrl.endsWith("/") || string.length == baseUrl.length || string[baseUrl.length] in "/?#")) ||
            UrlMatcher.matchesAny(string, lazyDomains)

    companion object {
        /** Whether the URL's host is one of [domains] or a subdomain of one. */
        fun matchesAny(url: String, domains: List<String>): Boolean {
            val host = url.toHttpUrlOrNull()?.host ?: return false
            return domains.any { host == it || host.endsWith(".$it") }
        }
    }
}

typealias UrlMatcher = WebConfig
