package unnamed

import android.util.Log

/**
 * The app's analytics tracker. Analytics delivery is not rebuilt: events go to the log.
 */
open class AnalyticsTracker2 {
    open fun log(event: FunEvent) {
        Log.i("AnalyticsTracker", event.toString())
    }
}
