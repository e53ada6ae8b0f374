package unnamed

import android.content.Context

/** Binding 39: the app's error reporter, injected into the auth repository and the locale receiver. */
class ErrorReporter(val context: Context) {
    companion object {
        /** A screen's coroutine failure, shown to the user as the screens' error handler does. */
        @JvmStatic fun report(activity: android.app.Activity, error: Throwable) = ErrorHandler.handle(activity, error)
    }
}

typealias ErrorReporter2 = ErrorReporter
