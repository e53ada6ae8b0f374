/*
 * Drives RegisterIntroJavascriptInterface over a Robolectric WebView with a transaction provider
 * and a result callback. After initialize, the test polls the WebView until the bridge has
 * evaluated a script. A provided transaction is answered through onResultReceived with its txId
 * and a "Bearer "-prefixed token. A provider that throws is answered through onErrorResultReceived
 * with SYSTEM_ERROR and the message's quote escaped. close takes the page's JSON and hands its
 * result field to the callback.
 */
package im.toss.facepay.register.intro

import android.os.Looper
import android.webkit.WebView
import im.toss.facepay.register.RegisterTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The intro page's bridge, driven as the page drives it: initialize, then close with a result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterIntroJavascriptInterfaceTest {

    /**
     * One WebView per test instance; its shadow records the last script evaluated.
     */
    private val webView = WebView(RuntimeEnvironment.getApplication())

    /**
     * With a SupervisorJob, a child coroutine that fails does not cancel the scope. The last
     * argument is a no-op.
     */
    private fun bridge(provider: suspend () -> RegisterTransaction, onResult: (String) -> Unit = {}) =
        RegisterIntroJavascriptInterface(webView, CoroutineScope(SupervisorJob()), provider, onResult, {})

    // The answer is sent from an IO coroutine through the main thread.
    private fun awaitJavascript(): String? {
        // Gives up after five seconds.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Runs whatever the bridge posted to the main thread before checking again.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(webView).lastEvaluatedJavascript?.let { return it }
            Thread.sleep(10)
        }
        // On timeout, null makes the caller's assertEquals fail.
        return null
    }

    @Test
    fun initializeAnswersWithTheTransactionAndCloseReportsThePageResult() {
        var result: String? = null
        val bridge = bridge({ RegisterTransaction("tx-1", "token-1") }, { result = it })

        bridge.initialize()

        // The access token gets a "Bearer " prefix in the answer.
        assertEquals(
            "javascript:onResultReceived('initialize', '{\"txId\":\"tx-1\",\"accessToken\":\"Bearer token-1\"}')",
            awaitJavascript(),
        )
        // close runs on the calling thread: the result is checked right after, with no waiting.
        bridge.close("{\"result\":\"SUCCESS\"}")
        assertEquals("SUCCESS", result)
    }

    @Test
    fun failedLookupIsReportedAsSystemErrorWithTheMessageEscaped() {
        bridge({ throw IllegalStateException("can't reach") }).initialize()

        // Kotlin's "\\'" is the two characters backslash and quote, so the JavaScript string
        // literal stays closed.
        assertEquals(
            "javascript:onErrorResultReceived('initialize', 'SYSTEM_ERROR', 'can\\'t reach')",
            awaitJavascript(),
        )
    }
}
