/*
 * An OkHttp authenticator that, on an auth challenge from the first base URL's host, refreshes the
 * token and retries the request once with a new Bearer header.
 */
package unnamed

import com.bridero.kint5.model.auth.AuthToken

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val tokenStore: AuthRefresher,
    private vararg val baseUrls: HttpUrl,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // A non-null priorResponse means this request is already a retry, so returning null stops
        // OkHttp from looping. Challenges from other hosts get no retry.
        if (response.priorResponse != null || baseUrls[0].host != request.url.host) {
            return null
        }
        // Never retry the token refresh call itself
        if (request.method == "POST" && request.url.toUrl().path.contains("/users/auth/token/refresh/app")) {
            return null
        }
        // Blocks the OkHttp thread until the refresh finishes; a null token means no retry.
        val token: AuthToken? = runBlocking(EmptyCoroutineContext) { tokenStore.refreshToken() }
        if (token != null) {
            return request.newBuilder().run {
                removeHeader("Authorization")
                addHeader("Authorization", "Bearer ${token.accessToken}")
                build()
            }
        }
        return null
    }

    companion object
}
