package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Binding 71: tracks review results, schedule actions, scraps and trip results for analytics.
 * From construction it collects the four event streams in that order, each through
 * ScheduleEventHandler's case of the same number. The streams come as ComponentProvider 71 passes
 * them: 69, then 72 (TripRepository's), 73 (ScheduleRequestSender's), 74 (the review channel of
 * binding 152) and 62 (the scrap bus of NOTIFY_SCRAPED / NOTIFY_UNSCRAPED).
 */
class ScheduleOwner(
    @JvmField val locationConfig: LocationConfig,
    @JvmField val tripEvents: LocationConfig,
    @JvmField val scheduleEvents: LocationConfig,
    @JvmField val reviewEvents: LocationConfig,
    @JvmField val scrapEvents: LocationConfig,
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val scrapStore: ScrapStore,
    @JvmField val analytics: AnalyticsTracker2,
    @JvmField val clockProvider: ClockProvider,
    scopeHolder: CoroutineContextHolder,
) {
    init {
        val scope = CoroutineScope(scopeHolder)
        listOf(reviewEvents, scheduleEvents, scrapEvents, tripEvents).forEachIndexed { variant, events ->
            scope.launch { events.flow.collect { event -> track(variant, event) } }
        }
    }

    private suspend fun track(variant: Int, event: Any?) {
        val handler = ScheduleEventHandler(this, null, variant)
        suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(event, it) }
    }
}
