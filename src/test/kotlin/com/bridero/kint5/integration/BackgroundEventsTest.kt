package com.bridero.kint5.integration

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridero.android.common.analytics.viewer.AnalyticsViewerActivity
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.bridero.kint5.TestApplication
import com.bridero.kint5.integration.fcm.AppNotificationRejectReceiver
import com.bridero.kint5.integration.fcm.Kint5MessagingService
import com.bridero.kint5.receiver.LocaleChangedReceiver
import com.bridero.kint5.receiver.TimeChangedReceiver
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.ErrorState
import unnamed.RouteSource
import unnamed.SourceFilterReceiver
import unnamed.TimeChangedEvent

/** Push messages, their dismissal, and the system broadcasts the app listens to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class BackgroundEventsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    // Job 37: a message is shown as a notification that opens its link; a new token schedules the device update.
    @Test
    fun pushShowsTheNotificationAndSendsTheToken() {
        val service = Robolectric.buildService(Kint5MessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("notification_id", "n-1")
            putString("url", "kint5://trips/t-1")
            putString("notification", """{"tag":null,"title":"Trip soon","body":"Pack your bags","icon":null,"color":null,"image":null,"sound":null,"android_channel_id":null}""")
        }
        service.onMessageReceived(RemoteMessage(data))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Trip soon", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Pack your bags", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("kint5://trips/t-1", shadowOf(shown.contentIntent).savedIntent.dataString)

        service.onNewToken("token-1")
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("DeviceInformationUpdateWorker").get().size)
    }

    // Job 37: dismissing a notification with an id is tracked.
    @Test
    fun dismissedNotificationIsTracked() {
        ShadowLog.clear()
        AppNotificationRejectReceiver().onReceive(app, Intent().putExtra("notification_id", "n-2").putExtra("type", "promo"))
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").isNotEmpty())
    }

    // Job 38: a locale change reloads the app's sources, a time change the server time. (The language cookie's removal is
    // not checked: the host's cookie store ignores a Set-Cookie that is already expired.)
    @Test
    fun localeAndTimeChangesReachTheApp() {
        val events = mutableListOf<Any?>()
        val stream = app.component.sourceFilterReceiverProvider.get() as SourceFilterReceiver
        val time = app.component.timeHandlerProvider.get() as SourceFilterReceiver
        val jobs = listOf(stream, time).map { s -> GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { s.receiver.collect { events += it } } }

        LocaleChangedReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        TimeChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        jobs.forEach { it.cancel() }

        assertEquals(Unit, events.first())
        assertTrue(events.toString(), events.any { it is TimeChangedEvent })
    }

    // With no user signed in the server refuses the scrap list: four tries, then the recovery worker is enqueued.
    @Test
    fun aFailedScrapSyncEnqueuesTheRecoveryWorker() {
        val app = RuntimeEnvironment.getApplication() as TestApplication
        val routeSource = app.component.routeSource.get() as RouteSource
        val sync = routeSource.sync(GlobalScope, null)
        // The repository hands its work to the main thread: run it until the four tries are over.
        repeat(1500) { if (!sync.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue((routeSource.syncState.value as ErrorState).error is Exception)
        val recovery = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ScrapSyncRecoveryWorker").get()
        assertEquals(1, recovery.size)
    }

    // The analytics viewer lists what the app's analytics tracker logged.
    @Test
    fun theAnalyticsViewerListsTheLoggedEvents() {
        val app = RuntimeEnvironment.getApplication() as TestApplication
        app.component.createExecutor().logScreenView("viewer-check")
        val viewer = Robolectric.buildActivity(AnalyticsViewerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        val texts = views(viewer.window.decorView).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), "viewer-check" in texts)
    }
}
