/*
 * Stand-in for androidx.browser's custom tabs (CustomTabsIntent, its Builder and CustomTabsClient's package lookup;
 * androidx.browser is served on Google's Maven only), under the names the app's code calls: a VIEW intent with the
 * session extra, and the browser that offers the custom tabs service.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** A custom tab launch: the VIEW intent and its start animation options. */
class CustomTab(@JvmField val intent: Intent, @JvmField val startAnimationBundle: Bundle?)

/**
 * Builds a custom tab intent: a VIEW intent carrying the session extra; the colour scheme params
 * set by the caller go into its extras on build.
 */
class CustomTabIntentBuilder {
    @JvmField
    val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
        putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
    }

    @JvmField
    var colorSchemeParams: Bundle? = null

    fun build(): CustomTab {
        colorSchemeParams?.let { intent.putExtras(it) }
        return CustomTab(intent, null)
    }
}

/** Finds a browser that serves custom tabs. */
object CustomTabsSupport {
    private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

    /**
     * The package of a browser that handles web links and offers the custom tabs service, the
     * default browser first; null when there is none.
     */
    @JvmStatic
    fun packageName(context: Context): String? {
        val pm = context.packageManager
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val defaultPackage = pm.resolveActivity(viewIntent, 0)?.activityInfo?.packageName
        val candidates = pm.queryIntentActivities(viewIntent, 0).map { it.activityInfo.packageName }
        val ordered = listOfNotNull(defaultPackage) + candidates.filter { it != defaultPackage }
        return ordered.firstOrNull { pkg ->
            pm.resolveService(Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(pkg), 0) != null
        }
    }
}
