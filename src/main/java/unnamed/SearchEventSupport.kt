package unnamed

import com.bridero.kint5.feature.search.SearchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance

// What SearchEventCollector (SearchActivity's two launches) reads, under its names. Its handlers' bodies exist
// nowhere in the tree; written from SearchEventCollector and DispatchingSuspendLambda 19.

/** Java-style name of the activity's view model. */
fun SearchActivity.getViewModel(): SearchViewModel = viewModel

/** The view-model state the activity reacts to: its error message (FlowSource2 4 shows it). */
val SearchViewModel.stateFlow: StateFlow<String?> get() = errorMessage

/** An event that closes the screen it is sent to (DispatchingSuspendLambda 19/20 finish on it). */
class CloseEvent

/** The activity-level collector of SearchEventCollector 0: kind 4 shows the view model's error message. */
class FlowSource2(@JvmField val activity: SearchActivity, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is String) {
            MessageUtils.showCustomSnackbar(activity, value)
        }
    }
}

/** kind 17: the events of a screen's bus that close it. */
@Suppress("FunctionName")
fun FlowOperator(source: EventStream, kind: Int): Flow<Any?> = source.filterIsInstance<CloseEvent>()

/** SearchEventCollector 1's handler: DispatchingSuspendLambda 19 (finishes the activity on a CloseEvent). */
// (a function, not a typealias: the moved DispatchingSuspendLambda is package-private, as javac needs of a class whose
// file is named otherwise)
@Suppress("FunctionName")
fun ActivityEventHandler(target: Any?, completion: Continuation<*>?, kind: Int): Any = DispatchingSuspendLambda(target, completion, kind)

object Flows {
    /** Collects [flow] through the suspend lambda [handler], from a state machine's [completion]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectWith(flow: Flow<Any?>, handler: Any, completion: Continuation<*>): Any? =
        callSuspending(completion) { flow.collect { (handler as suspend (Any?) -> Any?).invoke(it) } }
}

/** Flow.collect called from a state machine with its [completion]. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, completion: Continuation<*>): Any? =
    callSuspending(completion) { collect(collector) }
