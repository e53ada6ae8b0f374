package unnamed

import android.content.Context

/** Binding 39: the app's error reporter, injected into the auth repository and the locale receiver. */
class ErrorReporter(val context: Context)

typealias ErrorReporter2 = ErrorReporter
