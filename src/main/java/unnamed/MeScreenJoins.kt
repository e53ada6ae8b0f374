package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

// androidx.lifecycle and kotlinx.coroutines under the names the Me screens' view models call them by
// (ReviewSpecViewModel, ProfileEditViewModel, InviteFriendsViewModel, TripSearchViewModel).

/** The view model's SavedStateHandle (the screen's intent extras). */
typealias PermissionSource = SavedStateHandle

/** SavedStateHandle.get for a value of any type. */
fun SavedStateHandle.getValue(key: String): Any? = get<Any?>(key)

/** MutableStateFlow(value). */
object FlowFactory {
    @JvmStatic fun <T> mutable(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** ReadonlyStateFlow: the read-only view of a MutableStateFlow (asStateFlow), as FusedStateFlow in ViewModelJoins. */
typealias ReadOnlyState<T> = StateFlow<T>

typealias ReadOnlyFlowState<T> = StateFlow<T>

fun <T> ReadOnlyState(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

fun <T> ReadOnlyFlowState(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** StateFlowImpl.updateState(expected, new): with no expected state it sets the value. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}

/** androidx.lifecycle.ViewModelKt.getViewModelScope. */
object ViewModels {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** BuildersKt.launch$default, as CoroutineLauncher.launch. */
typealias RuntimeUtils = CoroutineLauncher

typealias CoroutineLaunch = RuntimeUtils

/** The flows combined into a view model's derived state. */
typealias FlowSource = Flow<*>

typealias Flow2 = Flow<*>

/** FlowKt.combine(flows) { values -> transform(values) }; [arity] is the generated class's case and isn't read. */
@Suppress("UNCHECKED_CAST")
fun CombinedFlow(arity: Int, flows: Array<out Flow<*>>, transform: Any): Flow<Any?> =
    combine(flows.map { it as Flow<Any?> }) { values -> (transform as suspend (Array<Any?>) -> Any?)(values) }

/** FlowKt.combine(first, second) { a, b -> transform(a, b) }; [mask] marks defaulted arguments and isn't read. */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> CombinedFlow(first: Flow<A>, second: Flow<B>, transform: Any, mask: Int): Flow<R> =
    combine(first, second) { a, b -> (transform as suspend (A, B) -> R)(a, b) }

/** FlowKt.stateIn(flow, scope, started, initialValue). */
object FlowSharing {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        (flow as Flow<T>).stateIn(scope, started, initialValue)
}

/** SharingStarted under the view models' names. */
object SharingPolicies {
    /** SharingStarted.WhileSubscribed$default: the mask defaults both timeouts. */
    @JvmStatic fun whileSubscribed(companion: Any?, mask: Int): SharingStarted = SharingStarted.WhileSubscribed()
}

object SharingStartedPolicy {
    @JvmStatic val lazily: SharingStarted get() = SharingStarted.Lazily
}

/** SharingStarted.Eagerly, the started policy ProfileEditViewModel's isValid is shared with. */
object SharingModes {
    @JvmStatic val DEFAULT: SharingStarted get() = SharingStarted.Eagerly
}

/** The Json the app decodes remote config values with (JsonResourceReader's: unknown keys ignored). */
val RemoteConfig.json: kotlinx.serialization.json.Json get() = JsonResourceReader.json
