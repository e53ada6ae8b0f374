package unnamed

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.launch

/**
 * Handles the LINE Pay callback link: its URI goes to the payment screen through the LINE Pay
 * event bus, and DispatchActivity closes so that screen is shown again.
 */
class LinePayCallbackHandler(
    private val activity: Activity,
    private val events: LinePayEventBus,
    private val scope: AppCoroutineScope,
) : IntentHandler {
    override fun handle(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            scope.launch { events.emit(uri) }
        }
        activity.finish()
    }
}
