/*
 * Runs one of three sync steps chosen by variant. Variant 0 runs the sync and returns Unit, and
 * variant 1 waits for readiness and then collects store changes. Any other variant checks for
 * cancellation before running the checked step.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer

class SyncLambda(
    private val variant: Int,
    private val syncController: SyncController,
) {
    suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                syncController.runSync()
                Unit
            }
            1 -> {
                syncController.readiness.signal.await()
                // Waiting on the readiness signal first means no changes are collected before
                // readiness is signalled. The buffer of -1 conflates, so a slow collector sees
                // only the latest pending change.
                syncController.store().changes().buffer(-1).collect(StoreChangeCollector(syncController, 7))
            }
            else -> {
                val handle = syncController.handle
                // A cancelled state is returned as is, and the run is skipped.
                if (handle.currentState() is CancelledState) {
                    handle.currentState()
                } else {
                    try {
                        syncController.runChecked()
                    } catch (cause: Throwable) {
                        // Any failure from runChecked comes back as a ResultFailure value instead
                        // of being thrown.
                        return ResultFailure(-1, cause)
                    }
                    syncController.resultOf(false)
                }
            }
        }
    }
}
