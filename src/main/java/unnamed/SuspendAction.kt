/*
 * Runs one of four suspend actions selected by kind, casting the single input to the type that
 * action needs. Kind 0 removes migrated SharedPreferences keys, 1 delegates to a retry lambda, 2
 * classifies the selected text, and any other kind suspends until resumed from outside.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendAction(private val kind: Int, private val input: Any?) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> migrate(input as LegacyPrefsMigrator)
        1 -> (input as RetryLoopSuspendLambda).invoke()
        2 -> processSelection(input as MapMarkers)
        else -> awaitLoading(input as LoadingStateHolder)
    }

    private suspend fun migrate(us: LegacyPrefsMigrator): Unit? {
        val editor = us.prefs.value.edit()
        val keysToRemove = us.keysToRemove

        // A null key list clears every preference, while a list removes only the keys it names.
        if (keysToRemove == null) {
            editor.clear()
        } else {
            for (key in keysToRemove) {
                editor.remove(key)
            }
        }

        // A failed commit returns null and skips both the file deletion and clearing the key list.
        if (!editor.commit()) {
            LogUtil.error("Unable to delete migrated keys from SharedPreferences.")
            return null
        }

        val prefs = us.prefs.value
        // The preferences file is deleted only once no keys are left in it.
        if (prefs.all.isEmpty()) {
            us.context?.deleteSharedPreferences(us.prefsName)
        }

        keysToRemove?.clear()
        return Unit
    }

    private suspend fun processSelection(ah: MapMarkers) {
        ah.prepare()
        val pair = MapMarkers.findSelection(ah)
        if (pair != null) {
            val snapshotText = pair.first
            val range = pair.second.range
            val bsc = ah.helper
            // Classification runs only with a helper, non-empty text and a non-empty range, but
            // finished is set either way.
            if (bsc != null && snapshotText.isNotEmpty() && !SelectionUtils.isEmpty(range)) {
                val job = TextClassifyTask(bsc, snapshotText, range, null, 3)
                CommonUtils.runWithContext(bsc.coroutineContext, MultiStepCoroutine(bsc, job, null, 16))
            }
        }
        ah.finished = true
    }

    /**
     * The continuation is stored in loadJob and not resumed here, so the caller stays suspended
     * until loadJob is resumed or cancelled.
     */
    private suspend fun awaitLoading(lo: LoadingStateHolder) = suspendCancellableCoroutine<Unit> {
        val state = lo.loadingState
        state.loadingFlag.value = true

        lo.loadJob = it
    }
}
