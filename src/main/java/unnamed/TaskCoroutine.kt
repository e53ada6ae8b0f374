/*
 * Runs one suspended job chosen by kind: kind 1 runs an UpdateHandler2 block through
 * CommonUtils.runWithContext, and any other kind runs a TimedAction and then finishes the
 * navigation model.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withTimeout

class TaskCoroutine(
    val target: Any?,
    val context: Any?,
    val extra: Any?,
    val kind: Int,
) {

    suspend fun run(): Any {
        val i = kind
        if (i != 1) {
            val action = context as TimedAction
            val navigationModel = target as NavigationModel
            val priority = extra as Request2
            try {
                // Past 1500 ms withTimeout cancels the action and throws, but the finally block
                // still runs.
                withTimeout(1500) {
                    action.run()
                }
            } finally {
                // The model is finished on success, timeout or failure, except for
                // PreventUserInput.
                if (priority != Request2.PreventUserInput) {
                    navigationModel.finish()
                }
            }
        } else {
            val handler = target as CoroutineContextHolder
            CommonUtils.runWithContext(
                sharedCoroutineContext = handler,
                block = UpdateHandler2(
                    context as Context,
                    extra as AnalyticsTracker2,
                    null,
                    15,
                ),
            )
        }
        return Unit
    }
}
