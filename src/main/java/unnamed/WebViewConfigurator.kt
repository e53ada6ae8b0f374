package unnamed

import android.content.Context

/**
 * Binding 99: what the in-app web view is set up from (Kint5WebActivity.setupWebView): the
 * context, the build config (user agent suffix) and WebConfig (the device-id cookie domains).
 */
class WebViewConfigurator(
    @JvmField val context: Context,
    @JvmField val appInfo: AppBuildConfig,
    @JvmField val domainConfig: WebConfig,
)

typealias WebViewSetting = WebViewConfigurator
