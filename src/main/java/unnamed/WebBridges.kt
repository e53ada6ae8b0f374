package unnamed

import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl

// The in-app web screen's two JavaScript bridges: "Soto" (JsBridge: {"command": key, ...args}
// messages handled by the command map) and "nolApp" (BridgeAdapter: actions keyed
// "common/backKeyFunc", "auth/nolAppInfo"... that answer through a page callback).

/**
 * A command the page sends through the Soto bridge. [key] is the "command" value of the message:
 * the constant's name in lower camel case (BACK_OR_CLOSE is "backOrClose").
 */
enum class BridgeCommand {
    CLOSE,
    BACK_OR_CLOSE,
    OPEN_AND_CLOSE,
    SHOW_TOAST,
    OPEN_KEYBOARD,
    CLOSE_KEYBOARD,
    TRACK_EVENT,
    TRACK_COMMERCE,
    TRACK_SCREEN,
    VIEW_ITEM,
    NOTIFY_SCRAPED,
    NOTIFY_UNSCRAPED,
    NOTIFY_REVIEW_DELETED,
    SHARE,
    BROADCAST_MESSAGE,
    ON_UNAUTHORIZED,
    CAN_OPEN_URL,
    SAVE_OFFLINE_TICKET,
    DELETE_OFFLINE_TICKET,
    SET_SCREEN_BRIGHT_MAX,
    UNDEFINED;

    val key: String =
        name.lowercase().split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }
            .joinToString("")

    companion object {
        @JvmStatic
        val all: List<BridgeCommand> = entries
    }
}

typealias Command = BridgeCommand

/** A parsed Soto message: its command and the remaining arguments. */
class WebViewArguments(@JvmField val name: BridgeCommand, @JvmField val params: Map<String, Any?>) {
    val values: Map<String, Any?>
        get() = params

    /** A string argument (ActivityActionHandler's "message"). */
    fun get(key: String): String? = params[key] as? String
}

/** What handles one Soto command; the result goes back to the page as the call's return value. */
interface WebBridge {
    fun handle(view: WebView, ug: WebViewArguments): Any?
}

/** A command handler whose commands also count as a screen view (TRACK_SCREEN). */
interface ShowScreenAction : WebBridge

/** The handler of a command nothing is registered for: it does nothing and returns nothing. */
val nullAction: WebBridge = object : WebBridge {
    override fun handle(view: WebView, ug: WebViewArguments): Any? = null
}

/** The Soto bridge's command map (ActivityInjector: 21 commands, UNDEFINED included). */
class BridgeCommandRegistry(commands: Map<*, *>, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val typedActionMap: Map<BridgeCommand, WebBridge> = commands as Map<BridgeCommand, WebBridge>
}

typealias ControllerHolder = BridgeCommandRegistry

/** A parsed nolApp message: its params object. */
class BridgeMessage(@JvmField val params: JsonObject?)

/** What handles one nolApp action; it answers through the page callback named in the message. */
interface BridgeMessageHandler {
    fun onMessage(webview: WebView, message: BridgeMessage, bridge: JsBridge2, callbackId: String): Any?
}

/** The nolApp bridge's actions by key (ActivityInjector: four actions). */
class ActionRegistry(@JvmField val actions: Map<*, *>)

typealias NolBridgeActionMap = ActionRegistry

/** Answers a nolApp call: calls the page callback with the given arguments. */
class BridgeCallback {
    fun respond(webView: WebView, callbackId: String, vararg args: Any?) =
        JsBridge2.callJsFunction(webView, callbackId, *args)
}

typealias NolBridgeCallback = BridgeCallback

/**
 * The "nolApp" JavaScript interface: postMessage({"action": key, "params": {...}, "callbackId":
 * name}) runs the action's handler on the main thread; an unknown action answers false.
 */
class BridgeAdapter(
    private val webView: WebView,
    private val actionMap: ActionRegistry,
    private val callback: BridgeCallback,
    private val scope: CoroutineScope,
) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        val json = runCatching { Json.parseToJsonElement(message ?: "").jsonObject }.getOrNull() ?: return
        val action = (json["action"] as? JsonPrimitive)?.content
        val callbackId = (json["callbackId"] as? JsonPrimitive)?.content ?: ""
        val params = json["params"] as? JsonObject
        scope.launch(Dispatchers.Main.immediate) {
            val handler = actionMap.actions[action] as? BridgeMessageHandler
            if (handler == null) {
                callback.respond(webView, callbackId, false)
            } else {
                handler.onMessage(webView, BridgeMessage(params), JsBridge2(), callbackId)
            }
        }
    }
}

/** A parsed JSON object as plain values: strings, booleans, numbers, maps, lists and null. */
object JsonValues {
    @JvmStatic
    fun toMap(obj: JsonObject): Map<String, Any?> = obj.mapValues { (_, value) -> toValue(value) }

    private fun toValue(element: kotlinx.serialization.json.JsonElement): Any? = when (element) {
        is JsonObject -> toMap(element)
        is kotlinx.serialization.json.JsonArray -> element.map { toValue(it) }
        is kotlinx.serialization.json.JsonNull -> null
        is JsonPrimitive -> if (element.isString) {
            element.content
        } else {
            element.content.toBooleanStrictOrNull() ?: element.content.toLongOrNull() ?: element.content.toDoubleOrNull()
        }
    }
}

/** Calls the page's back key function for the web view (mode 2). */
class PostBackAction(private val mode: Int, private val view: WebView, private val backKey: String) : Runnable {
    override fun run() {
        JsBridge2.callJsFunction(view, backKey)
    }
}

/** An analytics event a page sent through the bridge ("fa": event_name and its parameters). */
typealias WebAnalyticsEvent = EventTranslator

/**
 * The web cookies' settings (binding 101): the app context, the web domains and the remote
 * config's "webview_cookie_configuration".
 */
class WebCookieStore(
    @JvmField val context: android.content.Context,
    @JvmField val webConfig: WebConfig,
    @JvmField val config: RemoteConfig,
) {
    /** The web server the cookies are written for. */
    val server: okhttp3.HttpUrl
        get() = webConfig.baseUrl.toHttpUrl()
}

typealias WebCookieSettings = WebCookieStore

object JsonExtensions {
    /** The string value of [key], or null when it is missing or not a string. */
    @JvmStatic
    fun stringOrNull(obj: JsonObject, key: String): String? =
        (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
}

/**
 * The page back keys the nolApp bridge registered ("common/backKeyFunc"): for each web view, the
 * page function that handles back instead of history.
 */
class BackKeyHolder {
    @JvmField
    val callbacks: MutableMap<WebView, String> = WeakHashMap()

    val registeredViews: MutableMap<WebView, String>
        get() = callbacks

    val backKeys: MutableMap<WebView, String>
        get() = callbacks
}

typealias NolBridgeBackKeyHolder = BackKeyHolder

typealias WebCallbackRegistry = BackKeyHolder

/**
 * Writes one web view cookie for [url]: name=value with Max-Age and HttpOnly when given; a null
 * value expires the cookie.
 */
object CookieSync {
    @JvmStatic
    fun setCookie(context: Context?, url: String, name: String, value: String?, maxAge: Int?, httpOnly: Boolean?) {
        val cookie = StringBuilder()
        if (value == null) {
            cookie.append("$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
        } else {
            cookie.append("$name=$value")
            if (maxAge != null) cookie.append("; Max-Age=").append(maxAge)
        }
        cookie.append("; Path=/; Secure")
        if (httpOnly == true) cookie.append("; HttpOnly")
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, cookie.toString())
        cookieManager.flush()
    }
}

typealias WebCookies = CookieSync
