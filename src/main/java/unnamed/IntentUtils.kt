package unnamed

import android.content.Intent

/** Intent helpers of the account screens. */
object IntentUtils {
    /** Whether the intent carries an extra under [name]. */
    @JvmStatic fun hasExtra(intent: Intent, name: String): Boolean = intent.hasExtra(name)
}
