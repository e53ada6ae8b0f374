package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The names FeatureStore.kt's flows and bindOwner call (declared nowhere in the tree), written from its lines; the same
// calls stand in PageViewModel.kt (out of the build).

/** An app event stream's read-only shared flow (LocationConfig's flow is one). */
@Suppress("UNCHECKED_CAST")
fun AppUtils.ensureShared(flow: Flow<Any?>): SharedFlow<Any?> = flow as SharedFlow<Any?>

/** [flow]'s values through [transform]. */
@Suppress("UNCHECKED_CAST")
fun ComposeStateUtils.mapFlow(flow: Flow<Any?>, transform: Function1<*, *>): Flow<Any?> =
    flow.map { (transform as Function1<Any?, Any?>).invoke(it) }

/** The scrap sync's states (RouteSource.syncState: null, SyncSucceeded, ErrorState), as its readers follow them. */
val RouteSource.updates: StateFlow<Any?> get() = syncState

/** The function object ActionDispatcher3's built cases run (ActionDispatcher3.java stays out of the build). */
fun ActionDispatcher3(kind: Int): Function1<Any?, Any?> = ActionDispatcher3Core(kind)

/** A paged source FeatureStore keeps in its observers: bindOwner has each load again for the new query. */
interface StateObserver {
    fun refresh()
}

/** A state of the scrap sync (SyncSucceeded; ErrorState, a ResultState), as ActionDispatcher3 11 casts it. */
interface FeedItem
