/*
 * Suspend block bound to a ResetPasswordActivity whose variant picks the work: variant 0 collects
 * the view model's state into an ActivityFlowCollector, any other variant clears stored sessions.
 */
package unnamed

import com.bridero.kint5.feature.auth.ResetPasswordActivity
import kotlinx.coroutines.CoroutineScope

class ResetPasswordCoroutine(
    private val activity: ResetPasswordActivity,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the launch sites use: (activity, completion, variant). */
    constructor(activity: ResetPasswordActivity, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(activity, variant)

    override suspend fun invoke(p1: CoroutineScope) {
        // collect suspends until the flow completes or the scope is cancelled.
        when (variant) {
            0 -> {
                (activity.viewModel.value as ApiKeyFetchState).state.collect(ActivityFlowCollector(activity, 2))
            }
            else -> {
                (activity.dialog as AuthRepositoryImpl).tokenStorage.clearSessions()
            }
        }
    }
}
