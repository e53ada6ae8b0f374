package unnamed

import android.content.Intent

/**
 * Handles the launch intent of DispatchActivity for one [LinkType].
 */
interface IntentHandler {
    fun handle(intent: Intent)
}
