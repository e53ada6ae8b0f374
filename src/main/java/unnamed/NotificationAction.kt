/*
 * value picks the action: 0 finishes the activity, 1 opens the system notification settings for
 * this app's package, and any other value navigates to the notification settings screen through
 * the activity's navigator.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity

class NotificationAction(val activity: NotificationActivity, val value: Int): () -> Unit {
    override fun invoke() {
        when (value) {
            0 -> activity.finish()
            // The app's package name is passed as an extra, so the system settings screen opens on
            // this app's entry.
            1 -> Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }.also {
                activity.startActivity(it)
            }
            else -> activity.navigator.navigate(Intent(activity, NotificationSettingActivity::class.java))
        }
    }
}
