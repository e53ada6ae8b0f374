package unnamed

import com.bridero.kint5.feature.schedule.MemoEditorActivity
import kotlin.coroutines.Continuation

/**
 * A screen's long-running coroutine, chosen by [kind]. 27: the memo editor waits for its memo to be
 * saved, then logs it and closes (MemoEditorContentLambda 2).
 */
class ScreenActionCoroutine(
    val target: Any?,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> {
                val activity = target as MemoEditorActivity
                activity.viewModel.saved.collect { (scheduleId, length) ->
                    MemoEditorContentLambda(activity, 2).invoke(scheduleId, length)
                }
            }
        }
    }
}
