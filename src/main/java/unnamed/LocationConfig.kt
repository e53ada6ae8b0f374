package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * An app-wide event stream: the mode 4 role of AbstractHostController, a rendezvous channel in
 * receiver and the flow over it in handle. Each `new X(4)` binding of ComponentProvider (reviews,
 * schedule actions, progress, trip results, scraps, auth, web, LINE Pay...) is one of these, built
 * as SourceFilterReceiver; the readers take the flow under the names below.
 */
open class LocationConfig(mode: Int) {
    @JvmField val receiver: Channel<Any?> = Channel()
    @JvmField val handle: Flow<Any?> = receiver.receiveAsFlow()

    /** The collector a screen started on this stream, so it can cancel it before starting another. */
    @JvmField var collectJob: Job? = null

    val flow: Flow<Any?> get() = handle
    val events: Flow<Any?> get() = handle
    val state: Flow<Any?> get() = handle
    val location: Flow<Any?> get() = handle

    suspend fun emit(event: Any?) = receiver.send(event)

    suspend fun save(event: Any?) = receiver.send(event)

    suspend fun reload() = receiver.send(Unit)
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
