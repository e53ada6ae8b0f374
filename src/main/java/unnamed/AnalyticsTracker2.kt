package unnamed

import android.util.Log

/**
 * The app's analytics tracker. Analytics delivery is not rebuilt: events go to the log.
 */
open class AnalyticsTracker2() {
    /** Built by ServiceContainer.createExecutor from bindings 0, 3 and 4. */
    constructor(client: AnalyticsWrapper, config: LocalStore, store: PreferenceStorage) : this()

    open fun log(event: FunEvent) {
        Log.i("AnalyticsTracker", event.toString())
    }

    /** An app event (install conversion, notification clicks, the web pages' events...), as its Firebase event. */
    open fun track(event: ViewModelSource) {
        Log.i("AnalyticsTracker", event.presenter.toString())
    }

    /** A screen view event (the in-app web screen logs its page on every resume). */
    open fun logScreenView(event: Any) {
        Log.i("AnalyticsTracker", event.toString())
    }

    companion object {
        /** An event of [source]'s screen (the trip plan's callbacks send theirs so). */
        @JvmStatic fun track(source: HasUserInteraction, action: String) = source.userInteraction.track(action, emptyMap())
    }
}
