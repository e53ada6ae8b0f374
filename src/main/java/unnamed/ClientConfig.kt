package unnamed

import java.io.File

/**
 * What the API clients share: the directory of the HTTP cache and the fixed headers
 * (client OS and version, service origin, User-Agent) that ApiHeaderInterceptor adds.
 */
class ClientConfig(
    @JvmField val cacheDir: File,
    @JvmField val headers: Map<String, String>,
)
