package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat

/** The default look of a posted notification: its accent colour. */
typealias NotificationDefaults = BrandColor

/** What Kint5MessagingService builds a notification from: the app's resources, the defaults and the context. */
class NotificationResources(val resources: Resources, val defaults: NotificationDefaults, val context: Context)

/** Posts received messages as notifications (Kint5MessagingService.onMessageReceived) and tracks them. */
class FirebaseMessageListener(val context: Context, defaults: NotificationDefaults, val tracker: AnalyticsTracker2) {
    val resourceHolder = NotificationResources(context.resources, defaults, context)

    val notificationManager: Lazy<NotificationManagerCompat> = lazy { NotificationManagerCompat.from(context) }
}

/** Takes a new push token (Kint5MessagingService.onNewToken). */
class FirebaseMessagingTokenListener(val context: Context)

/** Tracks notifications the user dismissed (AppNotificationRejectReceiver). */
class FirebaseMessageRejectListener(val tracker: Any, kind: Int)

/** The extras a notification intent carries. */
class NotificationExtras(val notificationId: String?, val type: String?) {
    companion object {
        @JvmStatic
        fun from(extras: Bundle?): NotificationExtras =
            NotificationExtras(extras?.getString("notification_id"), extras?.getString("type"))
    }
}
