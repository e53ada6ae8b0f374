/*
 * Turns an http or https Uri into an HttpFetchJob that carries the full URI string, the load
 * options, both lazy dispatchers and the file-access flag. Any other scheme, or a Uri with no
 * scheme, gets null.
 */
package unnamed

import android.net.Uri

class HttpFetcherFactory(
    private val requestDispatcher: SynchronizedLazy<*>,
    private val responseDispatcher: SynchronizedLazy<*>,
    private val allowFileAccess: Boolean,
) : Fetcher<Uri> {
    override fun load(data: Uri, options: ImageOptions): FetchResult? {
        // Only handle HTTP/HTTPS URIs.
        if (data.scheme != "http" && data.scheme != "https") return null
        return HttpFetchJob(
            url = data.toString(),
            options = options,
            requestDispatcher = requestDispatcher,
            responseDispatcher = responseDispatcher,
            allowFileAccess = allowFileAccess
        )
    }
}
