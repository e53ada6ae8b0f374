package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Interceptor of the AuthApi client: every request carries the stored access token, as
 * AuthHeaderInterceptor does for the main client (that client only talks to the API host).
 */
internal class AuthSessionInterceptor(
    private val tokenProvider: TokenProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Blocks the calling OkHttp thread until the token call returns.
        val token = CommonUtils.runBlockingEventLoop(EmptyCoroutineContext, TokenCall(tokenProvider, null, 0)) as String?
        val builder = request.newBuilder()
        if (token != null && token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
