package unnamed

import android.app.Activity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// The screens' error display (ErrorHandler.handle) under the names the moved collectors call it by.
typealias ErrorHandling = ErrorHandler

fun ErrorHandler.showError(activity: Activity, error: Throwable) = handle(activity, error)

fun SharedHelpers.showError(activity: Activity, error: Throwable) = ErrorHandler.handle(activity, error)

/** A coroutine failure of a screen goes to its view model's side effects, which the activity shows. */
open class SideEffectErrorHandler(private val sideEffect: LocationConfig) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        sideEffect.receiver.tryEmit(exception)
    }
}
