/*
 * Bridges a WebView page to the registration flow: the page calls startRegister, close and
 * initialize, and answers go back by running onResultReceived or onErrorResultReceived in the
 * page. initialize fetches a transaction on the IO dispatcher and passes its id and bearer token
 * to the page on the main thread. Failures other than RegisterException are reported to the page
 * as SYSTEM_ERROR.
 */
package im.toss.facepay.register.intro

import android.webkit.JavascriptInterface
import android.webkit.WebView
import im.toss.facepay.register.RegisterTransaction
import im.toss.facepay.register.e.SdkNotInitializedException as RegisterException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class RegisterIntroJavascriptInterface(
    private val webView: WebView,
    private val scope: CoroutineScope,
    private val transactionProvider: suspend () -> RegisterTransaction,
    private val onResult: (String) -> Unit,
    private val onRegisterStart: () -> Unit,
) {

    @JavascriptInterface
    fun startRegister() = onRegisterStart()

    @JavascriptInterface
    fun close(json: String) {
        // A malformed json string or a missing result key makes JSONObject throw JSONException,
        // and onResult is then not called.
        onResult(JSONObject(json).getString("result"))
    }

    @JavascriptInterface
    fun initialize() {
        scope.launch(Dispatchers.IO) {
            try {
                // Destructuring takes the first two components of RegisterTransaction, in order,
                // as txId and accessToken.
                val (txId, accessToken) = transactionProvider()
                val json = JSONObject().apply {
                    put("txId", txId)
                    put("accessToken", "Bearer $accessToken")
                }
                withContext(Dispatchers.Main) {
                    sendResult("initialize", json)
                }
            } catch (e: RegisterException) {
                // Register errors propagate; other failures are reported to the page.
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A null exception message is sent as the text "null".
                    sendError("initialize", "SYSTEM_ERROR", e.message.toString())
                }
            }
        }
    }

    fun sendResult(id: String, value: Any?) {
        scope.launch(Dispatchers.Main) {
            // evaluateJavascript must run on the WebView's thread, so each call launches on Main.
            // value is passed through toString, so a JSONObject reaches the page as its JSON text
            // inside a quoted string.
            webView.evaluateJavascript("javascript:onResultReceived('${jsString(id)}', '${jsString(value)}')", null)
        }
    }

    fun sendError(id: String, code: String, message: String) {
        scope.launch(Dispatchers.Main) {
            webView.evaluateJavascript(
                "javascript:onErrorResultReceived('${jsString(id)}', '${jsString(code)}', '${jsString(message)}')",
                null
            )
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun jsString(value: Any?): String = value.toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
}
