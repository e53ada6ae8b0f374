package unnamed

import android.webkit.CookieManager
import com.bridero.kint5.feature.web.Kint5WebActivity

internal suspend fun Kint5WebActivity.syncWebAuthSession() {
    if (auth.isAuthenticated()) {
        val cookieHelper = webViewAuthTokenManager.cookieHelper
        val cookie = CookieManager.getInstance().getCookie("https://." + cookieHelper.webConfig.domain)
        val authCookie = if (cookie == null) {
            WebViewAuthCookie(null, null, null)
        } else {
            // Cookie header is "name=value; name=value"; entries without a value are skipped
            val values = cookie.split(';').mapNotNull { entry ->
                val parts = entry.trim().split('=', limit = 2)
                if (parts.size == 2) Pair(parts[0], parts[1]) else null
            }.toMap()
            WebViewAuthCookie(values["kint5-web-device-id"], values["access_token"], values["refresh_token"])
        }
        if (authCookie.deviceId.isNullOrEmpty() ||
            authCookie.accessToken.isNullOrEmpty() ||
            authCookie.refreshToken.isNullOrEmpty()
        ) {
            webViewAuthTokenManager.syncWebCookies()
        }
    } else {
        val cookieHelper = webViewCookieHelper
        val webConfig = cookieHelper.webConfig
        val context = cookieHelper.context
        val url = "https://." + webConfig.domain
        // Signed out: clear the token cookies of the web session
        writeCookie(context, url, "access_token", null, null, null)
        writeCookie(context, url, "refresh_token", null, null, null)
    }
}

internal suspend fun Kint5WebActivity.observeReviewRequests() {
    collectFlow(FlowOperator(mapFlow(viewModel.state, StateSelector(4)), 0)) { _: Boolean ->
        requestInAppReview.request(this@observeReviewRequests, "review_written")
        viewModel.reviewRequested.changeValue(null, false)
    }
}
