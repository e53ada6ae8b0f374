/*
 * Turns a URL string into an Intent for the factory's default target, but only when its scheme
 * equals the configured scheme; otherwise it returns null.
 */
package unnamed

import android.content.Intent
import android.net.Uri

class DeepLinkResolver(
    val intentFactory: IntentFactory,
    val config: DeepLinkConfig
) {
    companion object

    fun resolve(url: String): Intent? {
        val normalized = normalizeUrl(url)
        val uri = Uri.parse(normalized.trim())
        // The scheme is checked after normalizing and trimming, so a URL with another scheme or no
        // scheme yields null.
        if (uri.scheme != config.scheme) return null
        return intentFactory.createIntent(intentFactory.defaultTarget, uri.toString())
    }

    // Turns "scheme://path" into "scheme:///path" so the path is not read as a host.
    private fun normalizeUrl(url: String): String {
        val scheme = config.scheme
        return if (url.matches(Regex("$scheme://[^/].*"))) {
            url.replaceFirst(Regex("$scheme://"), "$scheme:///")
        } else {
            url
        }
    }
}
