/*
 * Receives string messages from page JavaScript and parses each into a command. It runs the
 * handler registered under the command's name, or nullAction when none matches. Screen-view
 * actions also send an event to the activity callback. The handler's result goes back to
 * JavaScript as text.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView

class JsBridge(
    private val webView: WebView,
    private val handlers: ControllerHolder,
    private val onAction: WebActivityHandler
) {
    
    @JavascriptInterface
    fun postMessage(message: String?): String? {
        // Blank input is rejected here, outside the try, so it is thrown without being logged.
        if (message.isNullOrBlank()) {
            throw AuthException("Invalid message: $message", 12)
        }
        
        try {
            val parsedCommand = CommandParser.parse(message)
            if (parsedCommand == null) {
                throw AuthException("Invalid message: $message", 12)
            }
            
            // 특정 기능 처리
            val action = handlers.typedActionMap[parsedCommand.name] ?: nullAction
            val actionResponse = action.handle(webView, parsedCommand)
            if (action is ShowScreenAction) {
                val event = ScreenViewEvent.Companion.newInstance(parsedCommand)
                if (event != null) {
                    onAction(event)
                }
            }

            // Unit and null give JavaScript no value; every other result becomes its toString
            // text.
            return when (actionResponse) {
                Unit, null -> null
                is String -> actionResponse
                is Boolean -> actionResponse.toString()
                is Int -> actionResponse.toString()
                is Long -> actionResponse.toString()
                is Float -> actionResponse.toString()
                is Double -> actionResponse.toString()
                else -> actionResponse.toString()
            }
        } catch (e: Exception) {
            Logger.instance.e(e)
            // Any failure inside the try, including a null parse, is logged and rethrown wrapped
            // with code 12.
            throw AuthException(12, e)
        }
    }
}
