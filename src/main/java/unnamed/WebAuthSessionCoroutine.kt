package unnamed

import android.webkit.CookieManager
import com.bridero.kint5.feature.web.Kint5WebActivity
import kotlinx.coroutines.launch

internal suspend fun Kint5WebActivity.syncWebAuthSession() {
    if (authRepository.isAuthenticated()) {
        val cookieHelper = webViewSetting
        val cookie = CookieManager.getInstance().getCookie("https://." + cookieHelper.domainConfig.domain)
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
            cookieHolder.syncWebCookies()
        }
    } else {
        val cookieHelper = webViewSetting
        val webConfig = cookieHelper.domainConfig
        val context = cookieHelper.context
        val url = "https://." + webConfig.domain
        // Signed out: clear the token cookies of the web session
        CookieSync.setCookie(context, url, "access_token", null, null, null)
        CookieSync.setCookie(context, url, "refresh_token", null, null, null)
    }
}

/** A review the page wrote (the review events) asks the app for a store review. */
internal suspend fun Kint5WebActivity.observeReviewRequests() {
    reviewEventFlow.events.collect {
        reviewRequester.request(this@observeReviewRequests, "review_written")
    }
}

/**
 * The web screen's session jobs: case 0 syncs the web auth cookies with the app session
 * (setupWebView runs the page's completion after it), any other case follows the review requests.
 */
class WebAuthSessionCoroutine(
    private val activity: Kint5WebActivity,
    completion: kotlin.coroutines.Continuation<*>?,
    private val case: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (case) {
            0 -> activity.syncWebAuthSession()
            else -> activity.observeReviewRequests()
        }
    }
}

/**
 * While the web screen is resumed (WebAuthSessionStarter runs it again on each resume): the web session follows the
 * app's sign-in, as it may have changed while another screen was in front.
 */
internal suspend fun Kint5WebActivity.collectWhileResumed() = syncWebAuthSession()

/** The page job setupWebView starts on the main thread: the web session on each resume (WebAuthSessionStarter), and the review requests. */
class PageLoadHandler(
    private val activity: Kint5WebActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch { WebAuthSessionStarter(activity).start() }
        activity.observeReviewRequests()
    }
}
