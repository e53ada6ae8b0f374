/*
 * Runs one scrap sync through RouteSource's syncTask as a hand-built coroutine state machine, so
 * the retry loop can stop and resume at two suspension points: the sync call and the backoff
 * delay. Across a suspension the retry count, the resume point and the last error are kept in the
 * fields label, index and data, because the locals are rebuilt on each invokeSuspend. A success
 * sets syncState to SyncSucceeded. After the fourth failed attempt it sets an ErrorState and
 * enqueues a unique ScrapSyncRecoveryWorker request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.NetworkRequestCompat
import com.bridero.kint5.data.sync.ScrapSyncRecoveryWorker
import java.time.Duration

// Moved out of MultiBranchSuspendLambda.kt (R8-merged; its flow-merge, month-scroll and image-load kinds stay there,
// out of the build): kind 3, the scrap sync (RouteSource.sync) that enqueues ScrapSyncRecoveryWorker when it fails.
class MultiBranchSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Attempt number saved before each suspension and read back into retryCount on resume.
     */
    var label: Int = 0
    /**
     * Always 3, the only kind the one constructor sets.
     */
    val kind: Int
    /**
     * Last error, held across the backoff delay; cleared before each sync attempt.
     */
    var data: Any? = null
    /**
     * Resume point: 0 on a fresh start, 1 after a sync call suspended, 2 after a backoff delay
     * suspended.
     */
    var index: Int = 0
    val first: Any?
    val second: Any?

    constructor(source: RouteSource, trigger: SyncTrigger, completion: Continuation<*>?) : super(2, completion) {
        kind = 3
        first = source
        second = trigger
    }

    /**
     * Makes a fresh instance that starts at index 0; value is ignored because every input comes
     * from first and second.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        MultiBranchSuspendLambda(first as RouteSource, second as SyncTrigger, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        // Runs a new instance from its start, so each invoke begins a full attempt cycle.
        return (create(scope, continuation) as MultiBranchSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val h = first as RouteSource
        val j = h.syncState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var retryCount = 0
        var lastError: Exception? = null
        // Set once an attempt has failed and the backoff before the next one is due
        var failed = false
        // Restores where the previous call left off; case 2 counts the delay as finished by moving
        // on to the next attempt.
        when (index) {
            0 -> fj4.w(result)

            1 -> {
                // A sync resumed after suspending: if it throws here, the loop below treats it
                // like a failure thrown directly by the call.
                retryCount = label
                try {
                    fj4.w(result)
                    j.updateState(null, SyncSucceeded.INSTANCE)
                    return Unit
                } catch (e: Exception) {
                    lastError = e
                    failed = true
                }
            }

            2 -> {
                val previousCount = label
                lastError = data as Exception?
                fj4.w(result)
                retryCount = previousCount + 1
            }

            else -> {
                ThrowHelpers.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Up to four sync attempts, with exponential backoff plus random jitter between them
        while (true) {
            if (failed) {
                // Trace: the first failure at 0 waits, the loop resumes at 1, and so on; the
                // failure at 3 skips the delay, is counted up to 4, and ends the loop, giving four
                // attempts in all.
                if (retryCount < 3) {
                    // 1000 * 2^retryCount gives 1000, 2000 and 4000 ms after the first
                    // three failures, before ok6.b.nextInt(1000) is added.
                    val backoff = 1000L * Math.pow(2.0, retryCount.toDouble()).toLong()
                    val delayMillis = backoff + ok6.b.nextInt(1000)
                    data = lastError
                    label = retryCount
                    index = 2
                    if (no9.W(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                retryCount++
            }
            if (retryCount >= 4) break
            try {
                val task = h.syncTask
                data = null
                label = retryCount
                index = 1
                if ((task as DefaultSyncTask).sync(this) === suspended) {
                    return suspended
                }
                j.updateState(null, SyncSucceeded.INSTANCE)
                return Unit
            } catch (e: Exception) {
                lastError = e
                failed = true
            }
        }

        // Reached only after every attempt has failed, so lastError is set.
        j.updateState(null, ErrorState(lastError!!))

        val context: Context = h.context
        val initialDelay = Duration.ofSeconds(5L)
        val networkType = NetworkType.NOT_REQUIRED
        val set = LinkedHashSet<Constraints.ContentUriTrigger>()
        val found = NetworkType.CONNECTED
        val networkSpec = NetworkRequestCompat(null)
        // The constraints pass NetworkType.CONNECTED as the network requirement. The request
        // itself waits initialDelay, 5 seconds.
        val constraints = Constraints(
            networkSpec,
            found,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            set.toSet()
        )
        // The worker waits at least 5 seconds and runs only with a connected network.
        val builder = OneTimeWorkRequest.Builder(ScrapSyncRecoveryWorker::class.java)
        (builder.workSpec as WorkSpec).constraints = constraints
        builder.setInitialDelay(initialDelay)
        val request = builder.build()
        try {
            val workManager = WorkManager.getInstance(context)
            // KEEP makes this request a no-op while unfinished work of the same name exists, so
            // repeated failures queue at most one recovery.
            workManager.enqueueUniqueWork(
                "ScrapSyncRecoveryWorker",
                ExistingWorkPolicy.KEEP,
                request
            )
        } catch (e: IllegalStateException) {
            // WorkManager.getInstance throws IllegalStateException when WorkManager is not
            // initialised; the error is logged and the sync still ends normally.
            LoggerHolder.logger.error(e)
        }
        return Unit
    }
}
