package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Binding 82: the route source the map, POI, page and feature view models and TicketRepository read; it also runs
 * the scrap sync (MultiBranchSuspendLambda 3): syncState holds how the last sync went.
 */
class RouteSource(@JvmField val context: Context, @JvmField val productRepository: ProductRepository) {
    val syncState = MutableStateFlow<Any?>(null)

    /** Syncs the local scraps with the server in [scope]: four tries, then ScrapSyncRecoveryWorker. */
    fun sync(scope: CoroutineScope, trigger: SyncTrigger) =
        CoroutineLauncher.launch(scope, null, null, MultiBranchSuspendLambda(this, trigger, null), 3)
}
