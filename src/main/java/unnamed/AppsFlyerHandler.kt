package unnamed

import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult

/**
 * Handles an AppsFlyer link: once AppsFlyer resolves it, the link's path is opened through the
 * navigator; DispatchActivity's onResume hands the intent to AppsFlyer.
 */
class AppsFlyerHandler(
    private val analytics: AnalyticsTracker2,
    private val navigator: IntentNavigator,
    private val host: FlowHolder,
) : IntentHandler {
    override fun handle(intent: Intent) {
        val path = intent.data?.path
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                navigator.openPath(path)
            }
            host.a.finish()
        }
    }
}
