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
