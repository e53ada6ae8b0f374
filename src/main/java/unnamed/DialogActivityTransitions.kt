package unnamed

import android.app.Activity

/**
 * The dialog-styled screens (ConfirmDialogActivity, SuggestAppUpdateDialogActivity) open and close
 * without the window slide: each calls the created hook after super.onCreate and the finished hook
 * after super.finish.
 */
object ActivityLifecycleHelper {
    @JvmStatic
    fun notifyCreated(activity: Activity) = activity.overridePendingTransition(0, 0)

    @JvmStatic
    fun notifyFinished(activity: Activity) = activity.overridePendingTransition(0, 0)
}

// The same hooks under the names the update dialog calls them by.
object AppUpdateDialogs {
    @JvmStatic
    fun onCreateDialog(activity: Activity) = ActivityLifecycleHelper.notifyCreated(activity)

    @JvmStatic
    fun onFinish(activity: Activity) = ActivityLifecycleHelper.notifyFinished(activity)
}
