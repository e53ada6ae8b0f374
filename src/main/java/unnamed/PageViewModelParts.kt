package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

// The names PageViewModel's fields, init collectors and exception handler (CoroutineErrorHandler2) call that exist
// nowhere in src/main/java, written from their lines.

/** The page's first results and suggestions (none), first page and filter. */
@JvmField val EmptyContent: List<Any?> = emptyList()
const val InitialPage: Int = 0
object InitialFilter

/** The page's failure as a message (CoroutineErrorHandler2 mode 1): the failure's own message. */
class ErrorMapper {
    fun messageFor(error: Throwable): String? = error.message
}

/** The page's state after a failure, with its message (CoroutineErrorHandler2 mode 1). */
data class ErrorUiState(@JvmField val message: String)

/** The device's location changed: posted on the app's location bus (LocationConfig), the map page refreshes on it. */
class SignalEvent

/** A flow of [upstream] that runs the suspend lambda [action] on each value (kotlinx's onEach; ActionFlow). */
@Suppress("UNCHECKED_CAST")
fun FlowWithAction(upstream: Flow<*>, action: Any, kind: Int): Flow<Any?> =
    ActionFlow(upstream as Flow<Any?>, action as suspend (Any?) -> Unit, kind)

/** FlowKt.launchIn(flow, scope). */
fun AppUtils.launchAsync(flow: Flow<*>, scope: kotlinx.coroutines.CoroutineScope) = launchIn(flow, scope)

/** MappedFlow 19: the location bus's location signals. */
fun locationSignals(upstream: Flow<*>): Flow<Any?> = upstream.filterIsInstance<SignalEvent>()
