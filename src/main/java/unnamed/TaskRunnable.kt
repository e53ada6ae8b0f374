package unnamed

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

/**
 * One Runnable for a task run on an executor; caseId picks the task. Case 24 fetches the messaging
 * token of first into the TaskCompletionSource second, failing it with what the fetch throws.
 */
class TaskRunnable(val caseId: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (caseId) {
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<String>
                try {
                    source.setResult((first as FirebaseMessaging).blockingGetToken())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
        }
    }
}
