/*
 * Handles the delete broadcast that Kint5MessagingService attaches to each notification it posts.
 * On every broadcast it first makes sure its listener has been injected, then reads the
 * notification extras. It tracks an analytics event only when a notification id is present, and it
 * logs the intent in every case.
 */
package com.bridero.kint5.integration.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker2
import unnamed.FirebaseMessageRejectListener
import unnamed.Logger2
import unnamed.NotificationExtras
import unnamed.RejectReceiverInjector
import unnamed.ServiceContainer
import unnamed.aw
import unnamed.sg2

class AppNotificationRejectReceiver : BroadcastReceiver() {
  lateinit var firebaseMessageRejectListener: FirebaseMessageRejectListener

  /**
   * Volatile so that the unlocked first check in inject sees the write made under the lock by
   * another thread.
   */
  @Volatile var initialized = false
  val lock = Any()

  // Injects the listener once, guarded by double-checked locking.
  fun inject(context: Context, intent: Intent) {
    if (!initialized) {
      synchronized(lock) {
        if (!initialized) {
          // The application-level container is reached through the receiver's context, and only
          // its analytics tracker is used.
          val container = aw.H(context) as RejectReceiverInjector as ServiceContainer
          firebaseMessageRejectListener = FirebaseMessageRejectListener(container.analyticsTracker(), 26)
          initialized = true
        }
      }
    }
  }

  override fun onReceive(context: Context, message: Intent) {
    inject(context, message)
    val listener = firebaseMessageRejectListener
    val extras = NotificationExtras.from(message.extras)
    val notificationId = extras.notificationId
    // With no notification id nothing is tracked. The event has the same shape as the one in
    // Kint5MessagingService, but the last argument is 4 here and 3 there.
    if (notificationId != null) {
      (listener.tracker as AnalyticsTracker2).track(AnalyticsEvent2(notificationId, extras.type, sg2.a, 4))
    }
    Logger2.shared.debug("onMessageRejected: $message")
  }
}
