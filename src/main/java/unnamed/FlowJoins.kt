package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

// Joins of the project's names for kotlinx.coroutines.flow (state flows, operators) and androidx.lifecycle's
// viewModelScope.

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias MutableStateFlow2<T> = MutableStateFlow<T>
typealias MutableValueFlow = MutableStateFlow<Any?>
typealias ReadOnlyStateFlow<T> = StateFlow<T>

/** MutableStateFlow(value), for the files that use it without importing it. */
fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

/** ReadonlyStateFlow (internal to kotlinx.coroutines): the read-only view that asStateFlow() gives. */
fun <T> ReadOnlyStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

object ValueFlows {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

object StateFlows {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** androidx.lifecycle.ViewModelKt.getViewModelScope. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/**
 * kotlinx.coroutines.flow operators (FlowKt) under the names the code calls them by. Flows and suspend lambdas come
 * in untyped, as the callers hold them; the three-argument collect forms are the lowered calls a state machine
 * makes with itself as the continuation (they return COROUTINE_SUSPENDED when the collection suspends).
 */
@Suppress("UNCHECKED_CAST")
object FlowOps {
    @JvmStatic
    fun mergeFlows(vararg flows: Any): Flow<Any?> = merge(*flows.map { it as Flow<Any?> }.toTypedArray())

    @JvmStatic
    fun launchIn(flow: Any, scope: CoroutineScope): Job = (flow as Flow<Any?>).launchIn(scope)

    @JvmStatic
    fun collectIn(flow: Any, scope: CoroutineScope): Job = (flow as Flow<Any?>).launchIn(scope)

    @JvmStatic
    fun distinct(flow: Any): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic
    fun drop(flow: Any, count: Int): Flow<Any?> = (flow as Flow<Any?>).drop(count)

    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun transformLatest(flow: Any, transform: Any): Flow<Any?> =
        (flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

    @JvmStatic
    fun stateIn(flow: Any, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        (flow as Flow<Any?>).stateIn(scope, started, initialValue)

    @JvmStatic
    fun toState(flow: Any, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        (flow as Flow<Any?>).stateIn(scope, started, initialValue)

    /** collectLatest: each new value cancels the action still running for the previous one. */
    @JvmStatic
    suspend fun collectEach(flow: Any, action: Any) =
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

    @JvmStatic
    @JvmName("collectEachFrom")
    fun collectEach(flow: Any, action: Any, continuation: Continuation<*>): Any? =
        (suspend { collectEach(flow, action) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** Flow.collect(collector), lowered. */
    @JvmStatic
    fun collect(flow: Any, collector: Any, continuation: Continuation<*>): Any? =
        (suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

// The project's names for kotlinx.coroutines.flow.FlowCollector
typealias Collector<T> = FlowCollector<T>
typealias ValueCollector = FlowCollector<Any?>

/**
 * FlowUtils, an R8-merged class: kotlinx.coroutines.flow operators (FlowKt) as the code calls them, flows and
 * actions untyped as the callers hold them; an action is a FlowCollector or a suspend (value) -> Unit lambda. The
 * three-argument forms are the lowered calls a state machine makes with itself as the continuation. It also held
 * the date picker's two cached navigation icons.
 */
@Suppress("UNCHECKED_CAST")
object FlowUtils {
    @JvmField var previousIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var nextIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    private fun collectorOf(action: Any): FlowCollector<Any?> =
        action as? FlowCollector<Any?> ?: FlowCollector { value -> (action as suspend (Any?) -> Unit)(value) }

    @JvmStatic fun asFlow(flow: Any): Flow<Any?> = flow as Flow<Any?>

    @JvmStatic fun distinctUntilChanged(flow: Any): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic fun limitTo(flow: Any, count: Int): Flow<Any?> = (flow as Flow<Any?>).take(count)

    @JvmStatic fun launchIn(flow: Any, scope: CoroutineScope): Job = (flow as Flow<Any?>).launchIn(scope)

    @JvmStatic fun readOnly(flow: Any): SharedFlow<Any?> = (flow as MutableSharedFlow<Any?>).asSharedFlow()

    @JvmStatic suspend fun collect(flow: Any, action: Any) = (flow as Flow<Any?>).collect(collectorOf(action))

    @JvmStatic suspend fun awaitCollect(flow: Any, action: Any) = collect(flow, action)

    @JvmStatic suspend fun collectLatest(flow: Any, action: Any) =
        (flow as Flow<Any?>).collectLatest { value -> collectorOf(action).emit(value) }

    @JvmStatic suspend fun awaitFirst(flow: Any): Any? = (flow as Flow<Any?>).first()

    @JvmStatic suspend fun firstMatching(flow: Any, predicate: Any): Any? =
        (flow as Flow<Any?>).first { value -> (predicate as suspend (Any?) -> Boolean)(value) }

    @JvmStatic @JvmName("collectFrom")
    fun collect(flow: Any, action: Any, continuation: Continuation<*>): Any? =
        (suspend { collect(flow, action) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    fun collectCatching(flow: Any, action: Any, continuation: Continuation<*>): Any? = collect(flow, action, continuation)

    @JvmStatic @JvmName("firstMatchingFrom")
    fun firstMatching(flow: Any, predicate: Any, continuation: Continuation<*>): Any? =
        (suspend { firstMatching(flow, predicate) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** FlowCollector.emit in its lowered form (the calling state machine passes itself as the continuation). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.FlowCollector<Any?>.emit(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

typealias FlowLike = Flow<Any?>

/** An app event stream as its readers hold it (OnboardingActivity, SwitchSuspendLambda). */
typealias EventStream = Flow<Any?>
