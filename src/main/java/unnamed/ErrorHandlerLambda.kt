package unnamed

import android.app.Activity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler a screen or its view model launches its requests with. A view model keeps
 * the failure in its errorMessage (the e-mail unregister's: an error event) for the screen to show (the screen
 * collects it into ErrorHandler.handle); a screen shows it at once.
 */
class ErrorHandlerLambda(private val target: Any) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (target) {
            is PreferenceObserver -> target.errorMessage.value = exception
            is SettingsViewModel -> target.errorMessage.value = exception
            is InvitationViewModel -> target.errorMessage.value = exception
            is InviteFriendsViewModel -> target.errorMessage.value = exception
            is ReauthController -> target.errorEvents.receiver.tryEmit(ErrorEvent(exception))
            is Activity -> ErrorHandler.handle(target, exception)
            else -> throw exception
        }
    }
}
