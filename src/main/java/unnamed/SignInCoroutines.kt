package unnamed

import android.os.Bundle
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

/**
 * The provider sign-in's "no account yet" step (kind 15): the profile step of a sign-up opens with
 * the sign-in's extras, on the sign-in launcher (its OK result restarts or closes sign-in).
 */
class SettingsCoroutineContext(
    private val activity: SignInActivity,
    private val kind: Int,
) : (Bundle?) -> Unit {
    override fun invoke(extras: Bundle?) {
        val bundle = Bundle(activity.intent.extras ?: Bundle())
        if (extras != null) bundle.putAll(extras)
        activity.navigator.openRegister(activity.signInLauncher, bundle)
    }
}
