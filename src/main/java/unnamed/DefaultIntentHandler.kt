package unnamed

import android.content.Intent

/**
 * Used for a link type with no registered handler: the intent is left as it is and startup goes on.
 */
class DefaultIntentHandler : IntentHandler {
    override fun handle(intent: Intent) {}
}
