package unnamed

import com.bridero.kint5.feature.auth.SignInActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * SignInActivity's lifecycle coroutines: kind 0 shows each failed sign-in request (the view
 * model's errorMessage, ErrorHandler); any other kind waits on the app's auth events (the injected
 * locationConfig stream, also handed to the sign-up screens) and leaves sign-in as a finished
 * sign-in does (handleRestartRequest).
 */
class SignInCoroutine(
    private val activity: SignInActivity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> activity.viewModel.errorMessage.filterNotNull().collect { ErrorHandler.handle(activity, it) }
            else -> activity.locationConfig.flow.collect { activity.handleRestartRequest() }
        }
    }
}
