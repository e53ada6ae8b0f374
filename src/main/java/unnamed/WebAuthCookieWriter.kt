/*
 * Refreshes the web session tokens and writes them into the web view cookie store for the
 * configured server host. Fresh tokens are requested with the device id and the current access
 * token. Three cookies are then set: device id, access token and refresh token. Their max age and
 * httpOnly options come from a JSON configuration string.
 */
package unnamed

import com.bridero.kint5.model.auth.request.WebAuthRefreshRequest
import com.bridero.kint5.model.webview.WebViewCookieConfiguration

class WebAuthCookieWriter(
    val authRepository: AuthProvider,
    val webContext: TokenStore,
    val webCookieConfigRepository: WebCookieStore
) {
    suspend fun syncWebCookies() {
        val webContextDeviceId = DeviceIdentity.deviceId(webCookieConfigRepository.context)
        // authRepository must actually be an AuthRepositoryImpl; otherwise this cast throws
        // ClassCastException.
        val currentToken = (authRepository as AuthRepositoryImpl).getAccessToken()
        val webAuthRefreshRequest = WebAuthRefreshRequest(webContextDeviceId, currentToken)
        val webAuthResponse = (authRepository as AuthRepositoryImpl).refreshWebToken(webAuthRefreshRequest)
        val cookieManager = webCookieConfigRepository.context
        var optString = webCookieConfigRepository.config.getString("webview_cookie_configuration")
        // A blank config falls back to an empty JSON object. A string that fails to decode yields
        // a configuration with all three entries null, so every cookie is then written with null
        // max age and null httpOnly.
        if (optString.isBlank()) {
            optString = "{}"
        }
        val deserealize = runCatching {
            kotlinx.serialization.json.Json.decodeFromString(WebViewCookieConfiguration.serializer(), optString)
        }.getOrElse { WebViewCookieConfiguration(null, null, null) }
        // All cookies are scoped to an origin built from the server host with the https scheme.
        val string = "https://${webCookieConfigRepository.server.host}"
        val deviceIdCookie = deserealize.deviceId
        WebCookies.setCookie(
            cookieManager,
            string, "kint5-web-device-id", webAuthResponse.deviceId,
            deviceIdCookie?.maxAge, deserealize.deviceId?.httpOnly
        )
        val accessTokenCookie = deserealize.accessToken
        WebCookies.setCookie(
            cookieManager,
            string, "access_token", webAuthResponse.accessToken,
            accessTokenCookie?.maxAge, deserealize.accessToken?.httpOnly
        )
        val refreshTokenCookie = deserealize.refreshToken
        WebCookies.setCookie(
            cookieManager, string, "refresh_token", webAuthResponse.refreshToken, refreshTokenCookie?.maxAge,
            deserealize.refreshToken?.httpOnly
        )
        return Unit
    }
}
