package com.bridero.kint5.feature.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.data.database.LocalDatabase
import androidx.room.util.performSuspending
import com.bridero.kint5.feature.schedule.TripScheduleActivity
import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.view.WindowManager
import unnamed.ActiveState
import unnamed.AuthRepository
import unnamed.LocationConfig
import unnamed.JsBridge

/**
 * The in-app web jobs. Its own sandbox (instrumentedPackages): the app's DataStore stores are process-wide, and a
 * write another class's app coroutine left waiting would hold this sign-in up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class, instrumentedPackages = ["com.bridero.kint5.feature.web"])
class WebJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication
    private val backend get() = TestApplication.backend!!

    private fun signIn() {
        val account = BackendStandIn.Account("u-web", "web@example.com", "pw", "Web", "JP", "en", false, false, null)
        backend.accounts[account.email] = account
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword(account.email, "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
        }
    }

    private val opened = mutableListOf<Activity>()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        fun layout(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        opened.forEach { layout(it.window.decorView) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun until(what: String, cond: () -> Boolean) {
        repeat(250) { idle(); if (cond()) return; Thread.sleep(20) }
        fail(what)
    }

    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        until("${cls.simpleName} was not started") {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** The web screen a link opens through the launcher, with its page loaded. */
    private fun openWeb(link: String): Kint5WebActivity {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DispatchActivity::class.java)).setup()
        val activity = Robolectric.buildActivity(Kint5WebActivity::class.java, started(Kint5WebActivity::class.java)).setup().get()
        opened += activity
        until("the page was not loaded") { activity.webViewHolder?.let { shadowOf(it.second).lastLoadedUrl } != null }
        return activity
    }

    private fun texts(activity: Activity): List<String> {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return views(activity.window.decorView).filterIsInstance<RootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun tickets(): List<String> = runBlocking {
        performSuspending(LocalDatabase.INSTANCE!!, true, false) { connection ->
            connection.prepare("SELECT ticket_no FROM offlineTicket ORDER BY ticket_no").use { statement ->
                buildList { while (statement.step()) add(statement.getText(0)) }
            }
        }
    }

    @Test
    fun aSignedInUserOpensAPoiPageThatRoutesLinksGoesBackAndDownloads() {
        signIn()
        val activity = openWeb("kint5://pois/p-1")
        val webView = activity.webViewHolder!!.second
        val web = System.getProperty("kint5.web_base_url")!!
        assertEquals("$web/pois/p-1", shadowOf(webView).lastLoadedUrl)
        // The title bar with its back button; the session's web cookie for the page's domain.
        assertTrue(texts(activity).toString(), "뒤로" in texts(activity))
        assertTrue(CookieManager.getInstance().getCookie("https://" + Uri.parse(web).host).orEmpty().contains("access_token="))

        // A link of another kind opens the app screen it names; a page of the web domain stays in the page.
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, request("kint5://trips/t-1")))
        assertEquals(TripScheduleActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(client.shouldOverrideUrlLoading(webView, request("$web/articles/a-1")))

        // Back goes back in the page first, then closes the screen.
        shadowOf(webView).pushEntryToHistory("$web/pois/p-1")
        shadowOf(webView).pushEntryToHistory("$web/articles/a-1")
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        // A window the page opens is shown over it; back closes that window first.
        val open = Message.obtain(Handler(Looper.getMainLooper())).apply { obj = webView.WebViewTransport() }
        assertTrue(shadowOf(webView).webChromeClient.onCreateWindow(webView, false, true, open))
        assertEquals(1, activity.webViews.size)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(0, activity.webViews.size)
        assertFalse(activity.isFinishing)

        // A download the page starts is saved and its toast shown.
        shadowOf(webView).downloadListener.onDownloadStart("data:text/plain;base64,aGk=", "ua", "", "text/plain", 2)
        until("no download toast") { ShadowToast.getTextOfLatestToast() == app.getString(com.bridero.kint5.R.string.webview_download_success) }

        // The page keeps two offline tickets, then deletes one of them by its number: the other stays.
        val soto = shadowOf(webView).getJavascriptInterface("Soto") as JsBridge
        for (no in listOf("T-1", "T-2")) {
            soto.postMessage("""{"command":"saveOfflineTicket","bDate":"20300101","bDateSeq":"1","ticketNo":"$no","ticketBarcodeNo":"b","playDate":"20300101"}""")
        }
        until("the tickets were not kept") { tickets() == listOf("T-1", "T-2") }
        soto.postMessage("""{"command":"deleteOfflineTicket","ticketNo":"T-1"}""")
        until("the ticket was not deleted") { tickets() == listOf("T-2") }

        // The page turns the screen's brightness up for a ticket's barcode, then back to the system's.
        soto.postMessage("""{"command":"setScreenBrightMax","status":"on"}""")
        idle()
        assertEquals(1f, activity.window.attributes.screenBrightness)
        soto.postMessage("""{"command":"setScreenBrightMax","status":"off"}""")
        idle()
        assertEquals(-1f, activity.window.attributes.screenBrightness)

        // The page's analytics event is tracked in its Firebase form, its revenue given as value too (EventTranslator).
        soto.postMessage("""{"command":"trackEvent","fa":{"event_name":"purchase","revenue":"5000","currency":"KRW"}}""")
        until("the event was not tracked") { "FirebaseLog(name=purchase, params={revenue=5000, currency=KRW, value=5000})" in unnamed.AnalyticsEventLog.events }

        // While the app's place events say the route is active, the window is kept out of screenshots.
        runBlocking { (app.component.placeSource.get() as LocationConfig).emit(ActiveState.instance) }
        until("the window was not made secure") { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }

        // The page's "close" command closes the screen.
        soto.postMessage("""{"command":"close"}""")
        until("the screen did not close") { activity.isFinishing }
    }

    // The outlink shown in the app: its "title" extra over the page.
    @Test
    fun anOutlinkShowsItsTitleOverThePage() {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("kint5://outlink?url=https%3A%2F%2Fexample.com%2Fb&title=Example")).setClass(app, DispatchActivity::class.java)).setup()
        val outlink = Robolectric.buildActivity(OutlinkWebActivity::class.java, started(OutlinkWebActivity::class.java)).setup().get()
        opened += outlink
        idle()
        assertTrue(texts(outlink).toString(), "Example" in texts(outlink))
        val webView = outlink.webViewHolder!!.second
        assertEquals("https://example.com/b", shadowOf(webView).lastLoadedUrl)
    }
}
