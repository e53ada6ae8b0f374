@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import com.bridero.kint5.Kint5Application
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlinx.coroutines.delay

// What the scrap sync (MultiBranchSuspendLambdaScreens, kind 3) names under R8's names.

/** What asked for the sync (kept by the lambda, read by nothing). */
typealias SyncTrigger = Any?

/** The sync went through. */
object SyncSucceeded : FeedItem {
    val INSTANCE: SyncSucceeded get() = this
}

/** The scrap repository's sync (the scrap ids from the server into the local table), as the lowered body calls it. */
typealias DefaultSyncTask = ProgressSource

fun ProgressSource.sync(continuation: Continuation<Any?>): Any? =
    (suspend { sync() }).startCoroutineUninterceptedOrReturn(continuation)

/** The app's scrap repository (binding 57), the sync's task. */
val RouteSource.syncTask: ProgressSource
    get() = (context.applicationContext as Kint5Application).component.searchController.get() as ProgressSource


object ok6 {
    @JvmField
    val b: Random = Random.Default
}
