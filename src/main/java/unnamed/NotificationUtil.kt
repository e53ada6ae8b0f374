package unnamed

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.bridero.kint5.R
import com.google.firebase.FirebaseApp
import com.bridero.kint5.integration.notification.model.NotificationChannelInfo

/** Creates the app's notification channels from remote config's list (NotificationChannelUpdateWorker). */
object NotificationUtil {
    fun createNotificationChannels(view: View?, pushVos: List<NotificationChannelInfo>, usesPush: Boolean) {
        if (!usesPush) return
        // With no view, the application's context (the one FirebaseApp was started with).
        val appContext: Context = view?.context ?: FirebaseApp.getInstance().applicationContext
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The group is created before the channels that may refer to it.
        manager.createNotificationChannelGroup(
            NotificationChannelGroup(
                appContext.getString(R.string.notification_channel_group_id),
                appContext.getString(R.string.android_notification_channel_group_name)
            )
        )
        for (info in pushVos) {
            val channel = NotificationChannel(info.id, info.name, info.importance)
            channel.group = info.groupId
            channel.description = info.description
            info.bypassDnd?.let { channel.setBypassDnd(it) }
            info.lightColor?.let { channel.lightColor = it }
            info.lockscreenVisibility?.let { channel.lockscreenVisibility = it }
            info.showBadge?.let { channel.setShowBadge(it) }
            info.enableVibration?.let { channel.enableVibration(it) }
            manager.createNotificationChannel(channel)
        }
    }
}
