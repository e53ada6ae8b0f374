package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * An app-wide event stream: the mode 4 role of AbstractHostController, a MutableSharedFlow() in
 * receiver (collected through it, its readers cast the flow to a read-only shared flow) and the
 * read-only flow over it in handle: every collector gets each event; with none, emit returns at once.
 * A screen's own side-effect stream (mode 0) holds one event for its collecting screen, so that a
 * tryEmit (SideEffectErrorHandler) reaches it. Each `new X(4)` binding of ComponentProvider (reviews, schedule actions, progress, trip results,
 * scraps, auth, web, LINE Pay...) is one of these, built as SourceFilterReceiver; the readers take
 * the flow under the names below.
 */
open class LocationConfig(mode: Int) {
    @JvmField val receiver: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = if (mode == 4) 0 else 1)
    @JvmField val handle: Flow<Any?> = receiver.asSharedFlow()

    /** The collector a screen started on this stream, so it can cancel it before starting another. */
    @JvmField var collectJob: Job? = null

    val flow: Flow<Any?> get() = handle
    val events: Flow<Any?> get() = handle
    val state: Flow<Any?> get() = handle
    val location: Flow<Any?> get() = handle
    val preferences: Flow<Any?> get() = handle

    suspend fun emit(event: Any?) = receiver.emit(event)

    suspend fun save(event: Any?) = receiver.emit(event)

    suspend fun reload() = receiver.emit(Unit)
}

typealias AuthEventBus = LocationConfig
typealias ReviewEventBus = LocationConfig
typealias WebEventBus = LocationConfig
typealias LinePayEventBus = LocationConfig
typealias ScrapEventBus = LocationConfig
typealias AuthEventFlow = LocationConfig
typealias ReviewEventFlow = LocationConfig
typealias WebEventFlow = LocationConfig
typealias ScrapEventFlow = LocationConfig
typealias LinePayFlow = LocationConfig
typealias TaskExecutor2 = LocationConfig
typealias SessionParams = LocationConfig
typealias TripCache = LocationConfig
typealias OfflineCache = LocationConfig
typealias PreferenceSource = LocationConfig
typealias FavoriteStore = LocationConfig
