package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Binding 76: built from the application context and the API base URL. Screens hand it a page
 * ("policies", "app_download") or a full address to open outside the app.
 */
class SessionStore(@JvmField val context: Context, @JvmField val baseUrl: String) {

    fun online(url: String) {
        val uri = Uri.parse(baseUrl).let { base ->
            val target = Uri.parse(url)
            if (target.scheme != null) target else base.buildUpon().appendEncodedPath(url).build()
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
