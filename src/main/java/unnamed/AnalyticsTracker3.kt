package unnamed

/**
 * A screen's analytics tracker: events a screen sends, under that screen's name. Screens and fragments
 * hold one as userInteraction (HasUserInteraction); ComposeHelpers3.wrapWithStyle makes it from the
 * app tracker and the screen type.
 */
interface AnalyticsTracker3 {
    fun track(action: String, params: Map<String, Any?>)

    fun track(action: String, vararg params: Pair<String, Any?>) = track(action, params.toMap())

    /** The screen's event with its parameters, as SearchTabTracker and PoiListLambda name it. */
    fun logEvent(action: String, vararg params: Pair<String, Any?>) = track(action, *params)

    companion object {
        @JvmStatic fun trackEvent(source: HasUserInteraction, action: String) = source.userInteraction.track(action, emptyMap())
        @JvmStatic fun trackEvent(tracker: AnalyticsTracker3, action: String) = tracker.track(action, emptyMap())
        @JvmStatic fun track(source: HasUserInteraction, action: String) = source.userInteraction.track(action, emptyMap())
        @JvmStatic fun logEvent(source: HasUserInteraction, action: String) = source.userInteraction.track(action, emptyMap())
        @JvmStatic fun logClick(source: HasUserInteraction, eventMessage: String) = source.userInteraction.track(eventMessage, emptyMap())
    }
}

typealias UserInteraction = AnalyticsTracker3
typealias TextTransform = AnalyticsTracker3
typealias StyleBase = AnalyticsTracker2

/** A screen, fragment or view that tracks its user's actions through its own screen tracker. */
interface HasUserInteraction {
    var userInteraction: AnalyticsTracker3

    fun track(action: String, params: Map<String, Any?>) = userInteraction.track(action, params)
}

/** The tracker of a screen with a name: each event goes to the app tracker under that name. */
class StyledTransform(private val tracker: AnalyticsTracker2, private val screen: String) : AnalyticsTracker3 {
    override fun track(action: String, params: Map<String, Any?>) {
        val values = LinkedHashMap<String, String>()
        for ((key, value) in params) if (value != null) values[key] = value.toString()
        tracker.log(FunEvent.ErrorInfo(screen, action, values))
    }
}

/** The tracker of a screen without a name (ScreenType.NONE): sends nothing. */
class NoTransform private constructor() : AnalyticsTracker3 {
    override fun track(action: String, params: Map<String, Any?>) = Unit

    companion object {
        @JvmField val instance = NoTransform()
    }
}
