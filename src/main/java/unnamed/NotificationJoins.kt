package unnamed

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

// Joins of the project's shrunk names for androidx.core's notification classes.
typealias ik5 = NotificationCompat.Builder
typealias m1 = NotificationCompat.Style
typealias gk5 = NotificationCompat.BigPictureStyle
typealias hk5 = NotificationCompat.BigTextStyle
typealias uk5 = NotificationManagerCompat
