/*
 * OkHttp interceptor that adds a bearer token to requests bound for the configured base host and
 * passes every other request on unchanged.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext

internal class AuthHeaderInterceptor(
    private val tokenProvider: TokenProvider,
    private val baseUrl: HttpUrl,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the host is compared, so a different scheme or port on the same host still gets the
        // header.
        if (baseUrl.host == request.url.host) {
            val coroutineContext = EmptyCoroutineContext
            val tokenCall = TokenCall(tokenProvider, null, 0)
            // Gets the token by running TokenCall through CommonUtils.runBlockingEventLoop; a null
            // result is handled like an empty token below.
            val token = CommonUtils.runBlockingEventLoop(coroutineContext, tokenCall) as String?
            val builder = request.newBuilder()
            if (token != null && token.isNotEmpty()) {
                builder.header("Authorization", "Bearer $token")
            } else {
                // With no token, any Authorization header already on the request is stripped
                // rather than sent.
                builder.removeHeader("Authorization")
            }
            val updatedRequest = builder.build()
            return chain.proceed(updatedRequest)
        }
        return chain.proceed(request)
    }
}
