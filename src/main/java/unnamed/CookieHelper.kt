package unnamed

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback

/** WebView cookie helpers. */
object CookieHelper {
    /**
     * Removes the cookie [name] for [url] by setting it expired, on [domain] and [path] when given;
     * [callback] receives whether the cookie was set.
     */
    @JvmStatic
    fun clearCookie(context: Context, url: String, name: String, domain: String?, path: String?, callback: ValueCallback<Boolean>?) {
        val cookie = StringBuilder("$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
        if (domain != null) cookie.append("; Domain=").append(domain)
        if (path != null) cookie.append("; Path=").append(path)
        CookieManager.getInstance().setCookie(url, cookie.toString(), callback)
    }
}
