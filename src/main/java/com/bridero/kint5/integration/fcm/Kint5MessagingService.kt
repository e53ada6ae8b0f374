/*
 * Turns incoming FCM messages into system notifications and handles token refreshes. onCreate must
 * run before either callback, because it fills the lateinit listeners from the component reached
 * through b(). onMessageReceived builds a NotificationPayload from the FCM notification block or
 * from a JSON "notification" data entry and merges in the data keys. It then posts a notification:
 * tapping it opens StartActivity, and dismissing it broadcasts to AppNotificationRejectReceiver.
 * onNewToken queues one unique DeviceInformationUpdateWorker run and forwards the token to
 * AppsFlyer.
 */
package com.bridero.kint5.integration.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.impl.model.WorkSpec
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.bridero.kint5.R
import com.bridero.kint5.feature.start.StartActivity
import com.bridero.kint5.integration.notification.model.NotificationPayload
import com.bridero.kint5.worker.DeviceInformationUpdateWorker
import java.net.URL
import java.time.Duration
import kotlinx.serialization.builtins.nullable
import unnamed.AnalyticsEvent2
import unnamed.a
import unnamed.b
import unnamed.FirebaseMessageListener
import unnamed.FirebaseMessagingTokenListener
import unnamed.Logger2
import unnamed.MessagingServiceInjector
import unnamed.NotificationDefaults
import unnamed.ServiceComponentImpl
import unnamed.ServiceComponentOwner
import unnamed.jo7
import unnamed.sg2
import unnamed.ThrowHelpers

class Kint5MessagingService : FirebaseMessagingService(), ServiceComponentOwner {
  /**
   * Stays null until b() is first called, and is volatile for the double-checked locking in b().
   */
  @Volatile var componentManager: jo7? = null

  lateinit var firebaseMessageListener: FirebaseMessageListener

  lateinit var firebaseMessagingTokenListener: FirebaseMessagingTokenListener

  val componentManagerLock = Any()
  /**
   * Not synchronized. It only stops onCreate from building the listeners twice.
   */
  var injected = false

  // Lazily creates the component manager for this service.
  override fun b(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = jo7(this)
        }
      }
    }
    return componentManager!!.b()
  }

  override fun handleIntent(intent: Intent) {
    try {
      // A SecurityException from the framework is logged and swallowed, so that message is dropped
      // and the service keeps running.
      super.handleIntent(intent)
    } catch (ex: SecurityException) {
      Logger2.shared.warn(ex)
    }
  }

  override fun onCreate() {
    if (!injected) {
      injected = true
      // Injection happens before super.onCreate, so both listeners are set before any message or
      // token callback.
      val container = (b() as MessagingServiceInjector as ServiceComponentImpl).singletonComponent
      val module = container.applicationModule
      firebaseMessageListener =
        FirebaseMessageListener(
          module.context,
          container.notificationDefaultsProvider.get() as NotificationDefaults,
          container.analyticsTracker(),
        )
      firebaseMessagingTokenListener = FirebaseMessagingTokenListener(module.context)
    }
    super.onCreate()
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val bundle = message.a
    val listener = firebaseMessageListener
    // message.c is built from the bundle on first use when NotificationParams.k accepts it.
    if (message.c == null && com.google.firebase.messaging.NotificationParams.k(bundle)) {
      message.c = RemoteMessage.Notification(com.google.firebase.messaging.NotificationParams(bundle))
    }
    // The payload comes from one of three sources, tried in order: the FCM notification block, a
    // JSON string under the data key "notification", or nothing. A null payload means no
    // notification is posted.
    val payload: NotificationPayload?
    if (message.c != null) {
      if (message.c == null && com.google.firebase.messaging.NotificationParams.k(bundle)) {
        message.c = RemoteMessage.Notification(com.google.firebase.messaging.NotificationParams(bundle))
      }
      val notification = message.c
      val link = notification.d as String?
      val linkUri = if (link != null) Uri.parse(link) else null
      payload =
        NotificationPayload(
          notification.f as String?,
          notification.a as String?,
          notification.b as String?,
          notification.c as String?,
          notification.g as String?,
          linkUri?.toString(),
          notification.e as String?,
          notification.h as String?,
        )
    } else if (message.t0()["notification"] != null) {
      val json = NotificationPayload.json
      val notificationJson = message.t0()["notification"] as String
      // The nullable serializer lets a JSON literal null decode to a null payload, and then
      // nothing is shown.
      payload = json.decodeFromString(NotificationPayload.serializer().nullable, notificationJson) as NotificationPayload?
    } else {
      payload = null
    }

    val data = message.t0()
    val notificationId = data["notification_id"] as String?
    val type = data["type"] as String?
    val url = data["url"] as String?
    val androidChannelId = data["android_channel_id"] as String?
    val headsUpValue = data["heads_up"] as String?
    val headsUp: Boolean? = headsUpValue?.toBoolean()
    val largeIconUrl = data["notification_large_icon"] as String?
    val eventMeta = data["event_meta"] as String?

    if (payload != null) {
      var tag = payload.tag
      // The tag keys both notify and the PendingIntent request codes. For example, notification_id
      // "42" gives "Triple-Notification:42". With no id at all, the template gives
      // "Triple-Notification:null", so such messages share a tag and replace one another.
      if (tag == null) {
        val messageId = notificationId ?: (bundle.getString("google.message_id") ?: bundle.getString("message_id"))
        tag = "Triple-Notification:$messageId"
      }
      val intent = Intent()
      // The whole FCM bundle is copied into both the start and reject intents, so both receive the
      // original data keys.
      intent.putExtras(bundle)
      val resourceHolder = listener.resourceHolder
      val resources = resourceHolder.resources as Resources
      val defaults = resourceHolder.defaults as NotificationDefaults
      val context = resourceHolder.context as Context

      val image = payload.image
      val bitmap: Bitmap? =
        if (image != null) {
          try {
            // The image download blocks this callback until it ends, and any failure leaves no
            // picture.
            FirebasePerfUrlConnection.openStream(URL(image)).use { BitmapFactory.decodeStream(it) }
          } catch (e: Exception) {
            Logger2.shared.warn(e)
            null
          }
        } else {
          null
        }
      val title = payload.title
      val body = payload.body

      var icon =
        if (payload.icon == null) 0 else resources.getIdentifier(payload.icon, "drawable", context.packageName)
      // getIdentifier returns 0 for a name that has no drawable, so an unknown or missing icon
      // falls back to ic_notification.
      if (icon == 0) {
        icon = R.drawable.ic_notification
      }

      val parsedColor: Int? =
        if (payload.color != null) {
          try {
            // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". Anything else throws, and
            // the default color is used.
            Color.parseColor(payload.color)
          } catch (e: IllegalArgumentException) {
            Logger2.shared.warn(e)
            null
          }
        } else {
          null
        }
      val color = parsedColor ?: defaults.color

      var largeIcon: Bitmap? =
        if (largeIconUrl != null) {
          try {
            FirebasePerfUrlConnection.openStream(URL(largeIconUrl)).use { BitmapFactory.decodeStream(it) }
          } catch (e: Exception) {
            Logger2.shared.warn(e)
            null
          }
        } else {
          null
        }
      if (largeIcon == null) {
        // A large icon that fails to download or isn't given falls back to the big picture image.
        largeIcon = bitmap
      }

      val sound: Uri? =
        if (payload.sound != null) {
          val identifier = resources.getIdentifier(payload.sound, "raw", context.packageName)
          // Unknown sound name: default notification sound. No sound key: null.
          if (identifier == 0) {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
          } else {
            Uri.Builder()
              .scheme("android.resource")
              .authority(resources.getResourcePackageName(identifier))
              .appendPath(resources.getResourceTypeName(identifier))
              .appendPath(resources.getResourceEntryName(identifier))
              .build()
          }
        } else {
          null
        }

      val startIntent = Intent(context, StartActivity::class.java)
      startIntent.putExtras(intent)
      val uri = if (url != null) Uri.parse(url) else null
      startIntent.data = uri
      // The request code is the tag's hash, so different tags usually get separate PendingIntents.
      // FLAG_UPDATE_CURRENT replaces the extras when a tag is reused.
      val contentIntent = PendingIntent.getActivity(context, tag.hashCode(), startIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      val rejectIntent = Intent(context, AppNotificationRejectReceiver::class.java)
      rejectIntent.putExtras(intent)
      val deleteIntent = PendingIntent.getBroadcast(context, tag.hashCode(), rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      // High priority only when heads_up is "true"; otherwise default.
      val priority = if (headsUp == true) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT

      val style: androidx.core.app.NotificationCompat.Style
      // With a picture, BigPictureStyle shows it, and bigLargeIcon(null) hides the large icon in
      // the expanded view. Without one, BigTextStyle shows the full title and body.
      if (bitmap != null) {
        val bigPicture = androidx.core.app.NotificationCompat.BigPictureStyle()
        style = bigPicture
        bigPicture.bigPicture(bitmap)
        bigPicture.bigLargeIcon(null as Bitmap?)
      } else {
        val bigText = androidx.core.app.NotificationCompat.BigTextStyle()
        style = bigText
        bigText.setBigContentTitle(payload.title)
        bigText.bigText(payload.body)
      }

      // The channel comes from the payload first, then android_channel_id. An id that no
      // registered channel has, including null, becomes "triple.channel.default", so channelId is
      // never null at the builder.
      var channelId = payload.channelId
      if (channelId == null) {
        channelId = androidChannelId
      }
      val notificationChannels = (listener.notificationManager.value as androidx.core.app.NotificationManagerCompat).notificationChannels
      if (notificationChannels.none { it.id == channelId }) {
        channelId = "triple.channel.default"
      }

      val appContext = listener.context
      val manager = appContext.getSystemService("notification") as NotificationManager
      val builder = androidx.core.app.NotificationCompat.Builder(appContext, channelId!!)
      builder.setContentIntent(contentIntent)
      builder.setSmallIcon(icon)
      builder.setTicker(null)
      builder.setContentTitle(title)
      builder.setContentText(body)
      builder.setNumber(0)
      builder.setAutoCancel(true)
      builder.setSound(sound)
      builder.setDeleteIntent(deleteIntent)
      builder.setColor(color)
      builder.setStyle(style)
      builder.setLargeIcon(largeIcon)
      builder.setPriority(priority)
      val builtNotification = builder.build()
      try {
        // The id is always 0, so a later message with the same tag replaces this notification.
        manager.notify(tag, 0, builtNotification)
      } catch (e: SecurityException) {
        Logger2.shared.warn(e)
      }
      // The tracking runs even when notify threw a SecurityException above.
      if (notificationId != null) {
        listener.tracker.track(AnalyticsEvent2(notificationId, type, sg2.a, 3))
      }
    }
  }

  override fun onNewToken(token: String) {
    val tokenListener = firebaseMessagingTokenListener
    val context = tokenListener.context
    val triggers = LinkedHashSet<Nothing>()
    // The work runs only with a connected network. The trigger set is empty, and the -1L values
    // are passed unchanged.
    val constraints = androidx.work.Constraints(androidx.work.NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers.toSet())
    val requestBuilder = androidx.work.OneTimeWorkRequest.Builder(DeviceInformationUpdateWorker::class.java)
    requestBuilder.setConstraints(constraints)
    requestBuilder.setInitialDelay(Duration.ZERO)
    // With a zero delay this check passes for any clock value below Long.MAX_VALUE, so the request
    // is built right away.
    if (Long.MAX_VALUE - System.currentTimeMillis() > 0L) {
      val request = requestBuilder.build()
      try {
        val workManager = androidx.work.WorkManager.getInstance(context)
        // With KEEP, a queued or running work of this name makes the new request be dropped, so
        // quick token refreshes lead to one update.
        workManager.enqueueUniqueWork("DeviceInformationUpdateWorker", androidx.work.ExistingWorkPolicy.KEEP, request)
      } catch (e: IllegalStateException) {
        Logger2.shared.error(e)
      }
      // The token goes to AppsFlyer even when enqueueing failed and was only logged.
      AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
      return
    }
    ThrowHelpers.e("The given initial delay is too large and will cause an overflow!")
  }
}
