/*
 * Hands a web page its request headers: each inject call turns the provider's headers for the
 * session key into a JSON object with an App-Id entry and calls the named page function with it.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public class JsBridgeInjector(
    private val context: Context,
    private val headerProvider: HeaderProvider,
    private val appConfig: AppConfig,
) : JsBridgeInjectorApi {

    /**
     * Read from the config on first use and kept for the injector's lifetime; a null result falls
     * back to an empty key.
     */
    private val sessionKey: String by lazy { appConfig.getSessionKey(context) ?: "" }

    override fun inject(webView: WebView, log: JsBridgeMessage, jsBridge: JsBridge2, functionName: String) {
        val headers = headerProvider.headers(sessionKey)
        val obj = buildJsonObject {
            headers.forEach { (key, value) -> put(key, value) }
            // Put after the provider's headers, so App-Id replaces any header with the same name.
            put("App-Id", "com.example.ticketapp")
        }

        // The page callback receives a success flag and the headers as a JSON string.
        jsBridge.callJsFunction(webView, functionName, true, Json.encodeToString(obj))
    }

    public companion object
}
