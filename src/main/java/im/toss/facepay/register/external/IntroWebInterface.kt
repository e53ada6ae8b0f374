/*
 * Connects JavaScript in a WebView to the face-registration API. Page script calls the annotated
 * methods. Close and start requests go straight to the supplied callbacks. Each API request
 * launches a coroutine that calls TossFaceRegisterSdk.apiUseCase with this session, then posts the
 * outcome back into the page through onResultReceived or onErrorResultReceived, keyed by the
 * action name. Replies are asynchronous, so the page must define both global functions before
 * calling any request.
 */
package im.toss.facepay.register.external

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import im.toss.facepay.register.TossFaceRegisterSdk
import im.toss.facepay.register.api.model.request.AgreeTermsRequest
import im.toss.facepay.register.api.model.request.CompleteRequest
import im.toss.facepay.register.api.model.request.NeedDetectionRequest
import im.toss.facepay.register.api.model.request.TermsRequest
import im.toss.facepay.register.api.model.response.ApiException
import im.toss.facepay.register.exception.InitializeException
import kotlinx.coroutines.launch

/**
 * The sessionId and txId go with every API request, and merchantCode goes only with the terms
 * requests.
 */
internal class IntroWebInterface(
    private val webView: WebView,
    private val sessionId: String,
    private var merchantCode: String,
    private var txId: String,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val safeClose: () -> Unit,
    private val startRegisterInSdk: () -> Unit
) {
    private val gson = Gson()

    @JavascriptInterface
    fun close() {
        // JavascriptInterface methods are invoked on a WebView background thread, so the callback
        // runs there, not on the main thread.
        safeClose()
    }

    @JavascriptInterface
    fun startRegister() {
        startRegisterInSdk()
    }

    @JavascriptInterface
    fun getTerms() {
        // The coroutine belongs to the lifecycle scope, so if the lifecycle is destroyed mid-call
        // it is cancelled and the page gets no reply.
        lifecycleScope.launch {
            try {
                val result = TossFaceRegisterSdk.apiUseCase.getTerms(
                    sessionId,
                    TermsRequest(merchantCode = merchantCode, txId = txId)
                )
                // The result is serialized to JSON and sent as a string, so the page must parse
                // it.
                notifySuccessResult("getTerms", gson.toJson(result))
            } catch (e: Exception) {
                handleException("getTerms", e)
            }
        }
    }

    @JavascriptInterface
    fun agreeTerms(termsIdsString: String) {
        lifecycleScope.launch {
            try {
                // Expects input like {"termsIds":[3,7]}, giving [3L, 7L]; malformed JSON or a
                // missing key throws and is reported through handleException as UNKNOWN.
                val termIds: List<Long> = gson.fromJson(termsIdsString, JsonObject::class.java)
                    .get("termsIds").asJsonArray.map { it.asLong }
                val request = AgreeTermsRequest(merchantCode, txId, termIds)
                val result = TossFaceRegisterSdk.apiUseCase.agreeTerms(
                    sessionId,
                    request
                )
                // Unlike the other requests, this result is not run through Gson, so the page
                // receives its toString() text.
                notifySuccessResult("agreeTerms", result)
            } catch (e: Exception) {
                handleException("agreeTerms", e)
            }
        }
    }

    @JavascriptInterface
    fun complete() {
        lifecycleScope.launch {
            try {
                val result = TossFaceRegisterSdk.apiUseCase.complete(
                    sessionId,
                    CompleteRequest(txId)
                )
                notifySuccessResult("complete", gson.toJson(result))
            } catch (e: Exception) {
                handleException("complete", e)
            }
        }
    }

    @JavascriptInterface
    fun isRegistered() {
        lifecycleScope.launch {
            try {
                val result = TossFaceRegisterSdk.apiUseCase.isRegistered(
                    sessionId,
                    NeedDetectionRequest(txId)
                )
                notifySuccessResult("isRegistered", gson.toJson(result))
            } catch (e: Exception) {
                handleException("isRegistered", e)
            }
        }
    }

    @JavascriptInterface
    fun getAbuseReason() {
        lifecycleScope.launch {
            try {
                val result = TossFaceRegisterSdk.apiUseCase.getAbuseReason(
                    sessionId,
                    NeedDetectionRequest(txId)
                )
                notifySuccessResult("getAbuseReason", gson.toJson(result))
            } catch (e: Exception) {
                handleException("getAbuseReason", e)
            }
        }
    }

    private fun handleException(action: String, e: Exception) {
        // ApiException carries its own code, and every other exception type collapses to one of
        // two fixed codes.
        val errorCode = when (e) {
            is ApiException -> e.code()
            is InitializeException -> "INITIALIZE_ERROR"
            else -> "UNKNOWN"
        }
        val errorMessage = if (e is ApiException) {
            // For API errors, the message comes from decrypt() rather than the exception message.
            e.decrypt()
        } else {
            e.message
        }
        // A null message becomes an empty string, so the JavaScript call always gets three string
        // arguments.
        notifyErrorResult(action, errorCode, errorMessage ?: "")
    }

    fun notifySuccessResult(action: String, value: Any?) {
        // evaluateJavascript must run on the UI thread, so the call is posted to the WebView
        // instead of running on the coroutine's thread.
        webView.post {
            webView.run {
                evaluateJavascript(
                    "javascript:onResultReceived('$action', '${value.toString().escapeForJs()}')",
                    null
                )
            }
        }
    }

    fun notifyErrorResult(action: String, errorCode: String, errorMessage: String) {
        webView.post {
            webView.run {
                evaluateJavascript(
                    "javascript:onErrorResultReceived('$action', '${errorCode.escapeForJs()}', '${errorMessage.escapeForJs()}')",
                    null
                )
            }
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun String.escapeForJs(): String =
        replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
}
