package unnamed

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the screen of an app path or app-scheme URL; null when no screen
 * is registered for it.
 */
interface IntentFactory {
    val defaultTarget: Context

    fun createIntent(context: Context, url: String): Intent?
}
