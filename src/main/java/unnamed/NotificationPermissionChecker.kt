package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification manager: the notification screens read areNotificationsEnabled on every
 * resume (NotificationActivity calls the field manager, NotificationSettingActivity notificationManager).
 */
class NotificationPermissionChecker(context: Context) {
    @JvmField
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    @JvmField
    val manager: NotificationManagerCompat = notificationManager
}
