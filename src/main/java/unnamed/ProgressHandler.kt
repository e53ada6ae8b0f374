package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Carries session events (a session that expired) to whoever listens. */
class ProgressHandler(
    val scrapDao: ScrapDao,
) {
    private val events = MutableSharedFlow<SessionEvent>(replay = 0)
    val sessionEvents: SharedFlow<SessionEvent> = events

    suspend fun emitSessionEvent(event: SessionEvent) {
        events.emit(event)
    }
}
