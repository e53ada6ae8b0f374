package com.bridero.kint5.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs of first-commit files the kept-out issue brought in: the click throttles (ThrottledAction behind a5), the web
 * page's app-info request (JsBridgeInjector).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class KeptOutJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    @After
    fun drain() {
        Screen.recompose()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idle() {
        Screen.recompose()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun until(what: String, cond: () -> Boolean) {
        repeat(250) { idle(); if (cond()) return; Thread.sleep(20) }
        fail(what)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { r ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun scrolledTo(root: View, text: String): SemanticsNode {
        repeat(40) {
            idle()
            nodes(root).firstOrNull { it.text() == text }?.let { return it }
            nodes(root).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f) }
        }
        fail("$text not shown")
        throw AssertionError()
    }

    /** The web pages started since the last call. */
    private fun webPagesStarted(): List<String?> = generateSequence { shadowOf(app).nextStartedActivity }
        .filter { it.component?.className == Kint5WebActivity::class.java.name }.map { it.getStringExtra("path") }.toList()

    // A home banner's card debounces its clicks (ThrottledAction, 500 ms): a double tap opens its page once, a tap
    // after the window opens it again.
    @Test
    fun aDoubleTappedBannerOpensItsPageOnce() {
        Robolectric.buildActivity(DispatchActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("kint5://main?tab=home")).setClass(app, DispatchActivity::class.java)).setup()
        var main: Intent? = null
        until("main not started") { main = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name } ?: main; main != null }
        val root = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().window.decorView
        val card = generateSequence(scrolledTo(root, "Lantern Night")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        webPagesStarted()
        card.config[SemanticsActions.OnClick].action!!.invoke()
        card.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listOf("/festas/f-lantern"), webPagesStarted())
        Thread.sleep(550)
        card.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listOf("/festas/f-lantern"), webPagesStarted())
    }

    // With the nolApp bridge on, a page asking "auth/nolAppInfo" gets its callback with the web session's headers
    // (JsBridgeInjector): the client headers, the device id and the App-Id.
    @Test
    fun aWebPageAsksForTheAppsSessionHeaders() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_nol_web_bridge" to true))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-42")
        try {
            Robolectric.buildActivity(DispatchActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("kint5://pois/p-1")).setClass(app, DispatchActivity::class.java)).setup()
            var web: Intent? = null
            until("the web screen not started") { web = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == Kint5WebActivity::class.java.name } ?: web; web != null }
            val activity = Robolectric.buildActivity(Kint5WebActivity::class.java, web).setup().get()
            val webView = activity.webViewHolder!!.second
            val nolApp = shadowOf(webView).getJavascriptInterface("nolApp") as unnamed.BridgeAdapter
            nolApp.postMessage("""{"action":"auth/nolAppInfo","callbackId":"onAppInfo"}""")
            until("no callback") { shadowOf(webView).lastEvaluatedJavascript.orEmpty().startsWith("onAppInfo(true, ") }
            // The headers come as one JSON string argument.
            val answer = shadowOf(webView).lastEvaluatedJavascript.replace("\\", "")
            assertTrue(answer, "\"x-triple-global-client-version\":\"2.13.0\"" in answer)
            assertTrue(answer, "\"x-triple-global-web-device-id\":\"dev-42\"" in answer)
            assertTrue(answer, "\"App-Id\":\"com.example.ticketapp\"" in answer)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_nol_web_bridge" to false))
        }
    }
}
