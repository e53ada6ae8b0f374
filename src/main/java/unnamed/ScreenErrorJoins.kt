package unnamed

import android.app.Activity

// The screens' error display (ErrorHandler.handle) under the names the moved collectors call it by.
typealias ErrorHandling = ErrorHandler

fun ErrorHandler.showError(activity: Activity, error: Throwable) = handle(activity, error)

fun SharedHelpers.showError(activity: Activity, error: Throwable) = ErrorHandler.handle(activity, error)
