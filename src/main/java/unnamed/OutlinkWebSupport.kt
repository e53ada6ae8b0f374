package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.Locale

/**
 * OutlinkWebActivity's state, read from its intent extras: url, title and target. A target of
 * "external" hands the url to another app instead of showing it here.
 */
class WebActivityState(savedStateHandle: SavedStateHandle) : ViewModel() {
    val url: String = savedStateHandle.get<String>("url") ?: ""
    val title: String? = savedStateHandle.get<String>("title")
    val target: String? = savedStateHandle.get<String>("target")

    val opensExternally: Boolean
        get() = target == "external"
}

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

object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}

/** The locale the app runs in. */
object LocaleProvider {
    @JvmStatic
    fun currentLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun currentLanguage(): String = currentLocale().language
}

/** Starts activities from the given host activity. */
class ActivityStarter(@JvmField val activity: Activity) {
    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, intent: Intent, options: Bundle?) = activity.startActivity(intent, options)
    }
}
