package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * Written from their callers (none is in the first commit): TransitSearchViewModel's EventChannel, TransitSearchState
 * and TransitSearchHandler(this, null, 10); ContextHolder's session role emits into an EventChannel.
 */

/**
 * A screen's state and its one-shot events: [handler], when given, runs once on [coroutineScope] with the channel;
 * emitted events go to the screen's collector (none waiting: they are dropped once the buffer is full).
 */
open class EventChannel(
    private val coroutineScope: CoroutineScope,
    initialState: Any?,
    handler: (suspend (EventChannel) -> Unit)?,
) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<Any?> = mutableState
    private val mutableEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    val events: SharedFlow<Any?> = mutableEvents

    init {
        if (handler != null) coroutineScope.launch { handler(this@EventChannel) }
    }

    fun update(transform: (Any?) -> Any?) = mutableState.update(transform)

    suspend fun emit(event: Any?) = mutableEvents.emit(event)
}

/** EventChannel under the name ContextHolder's session role emits through. */
typealias BaseEventChannel = EventChannel

/** The unregister screen's state (TransitSearchViewModel): the network, and what runs. */
data class TransitSearchState(
    val isConnected: Boolean,
    val wasOffline: Boolean,
    val isLoading: Boolean,
    val isLoadingNext: Boolean,
    val isLoadingHistory: Boolean,
    val isSaving: Boolean,
)

/** Whether the device has a connected network now (TransitSearchViewModel reads it once, at construction). */
fun FirebaseComponents.isConnected(): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/**
 * TransitSearchViewModel's channel handler (kind 10): the events of its session holder (the account's deletion, which
 * ContextHolder's session role announces) go on to the screen's channel while the view model lives.
 */
class TransitSearchHandler(
    private val viewModel: TransitSearchViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (EventChannel) -> Unit {
    override suspend fun invoke(channel: EventChannel) {
        (viewModel.navigator.tertiary as EventChannel).events.collect { channel.emit(it) }
    }
}
