package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// What the in-app web screen's view model (RouteMatch) is built from: ProviderFactory2 builds it with
// (createSharedState(), (VerificationState) placeSource, the SavedStateHandle, WebRouteConfig(webConfig, HashHolder(webConfig))).

/** The data state the web view model wraps (dataFlow). */
typealias DataStorage = SharedState

/** SharedState holds no web data state in the first commit: each web view model's starts empty. */
val SharedState.state: MutableValueFlow
    get() = ValueFlows.create(null)

/** The app event stream the web view model follows (binding placeSource). */
typealias VerificationState = LocationConfig
typealias ChatRoomRepository = VerificationState

/** The flow over an app event stream, as RouteMatch / ProducerCoroutine read it. */
typealias SharedValueFlow = Flow<Any?>

val LocationConfig.source: Flow<Any?>
    get() = handle

/** The web routes' base URL and the domain policy (the web config in a HashHolder). */
class WebRouteConfig(@JvmField val webConfig: WebConfig, @JvmField val policy: HashHolder) {
    fun baseUrl(): String = webConfig.baseUrl
}

typealias WebEnvironment = WebRouteConfig

/** The domain matcher a HashHolder carries (RouteMatch: the web config). */
val HashHolder.matcher: Any?
    get() = value

/** The read-only view of a view model's state flow. */
fun <T> ReadOnlyValueFlow(flow: MutableStateFlow<T>): kotlinx.coroutines.flow.StateFlow<T> = ReadOnlyStateFlow(flow)

/** Kind 3 (onEach): [action] (a lowered suspend lambda, value + continuation) runs on each value before it passes on. */
@Suppress("UNCHECKED_CAST")
fun TransformedFlow(upstream: Flow<Any?>, action: Function2<Any?, Any?, Any?>, kind: Int): Flow<Any?> =
    upstream.onEach { value -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> action.invoke(value, c) } }
