package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

// The handlers ActivityInjector (case 11) registers for the in-app web screen's bridges: the Soto
// commands (WebBridge), the links the page opens (WebLinkHandler) and the nolApp actions
// (BridgeMessageHandler). Arguments are the message's values other than "command".

private fun WebViewArguments.string(key: String): String? = params[key] as? String

/** A link action the page asks for through an app link (ActivityInjector's linkActions). */
enum class WebLinkAction {
    ADD_TRIP_SCHEDULE,
    DIRECTIONS,
    REDEEM_OFFLINE_VOUCHER,
    MAIL_TO,
    COPY_TO_CLIPBOARD,
    OPEN_APP_STORE,
}

/** Handles one link action for the link's uri; true when it was handled. */
interface WebLinkHandler {
    fun handle(uri: Uri): Boolean
}

/**
 * The navigator's link actions: 0 add to trip, 1 directions, 2 app store, 3 offline voucher; the
 * link is opened as the app link it is (IntentNavigator resolves it), the store page directly.
 */
class NavigatorLinkHandler(private val navigator: IntentNavigator, private val mode: Int) : WebLinkHandler {
    override fun handle(uri: Uri): Boolean {
        when (mode) {
            2 -> navigator.openAppStore()
            else -> navigator.openUrl(uri.toString())
        }
        return true
    }
}

/** mailto: links open the mail app. */
class MailToHandler(private val activity: Activity) : WebLinkHandler {
    override fun handle(uri: Uri): Boolean {
        return try {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, uri))
            true
        } catch (e: android.content.ActivityNotFoundException) {
            Logger.instance.e(e)
            false
        }
    }
}

/** Copies the link's "text" parameter to the clipboard. */
class CopyToClipboardHandler(private val activity: Activity) : WebLinkHandler {
    override fun handle(uri: Uri): Boolean {
        val text = uri.getQueryParameter("text") ?: return false
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }
}

/**
 * Window commands, run on the page's thread (DispatchRunnable 18): 0 back through the page's history, 1 the
 * screen's brightness by the "status" value.
 */
class ActivityWindowHandler(@JvmField val activity: Activity, @JvmField val mode: Int) : WebBridge {
    override fun handle(view: WebView, ug: WebViewArguments): Any? {
        view.post(DispatchRunnable(this, view, ug, 18))
        return null
    }
}

typealias WebViewNavigationHolder = ActivityWindowHandler

fun WebViewArguments.getParam(key: String): String? = params[key] as? String

typealias ErrorLog = Logger2

fun Logger2.error(t: Throwable, message: String, vararg args: Any?) = timber.log.Timber.e(t, message, *args)

/**
 * The commands that pass their arguments to an app event bus (bus, scope: review deleted, broadcast message).
 */
class BridgeHandler(private val bus: LocationConfig, private val scope: CoroutineScope) : WebBridge {
    override fun handle(view: WebView, ug: WebViewArguments): Any? {
        scope.launch { bus.emit(ug.params) }
        return null
    }
}

/**
 * ON_UNAUTHORIZED (bus, scope, handler): the session token is refreshed, then the web screens
 * hear of it on the web event bus. SAVE_OFFLINE_TICKET (store, activity, scope): the ticket in
 * the arguments is kept for offline use.
 */
class CompositeBridgeHandler private constructor(
    private val mode: Int,
    private val bus: LocationConfig?,
    private val unauthorizedHandler: UnauthorizedHandler?,
    private val ticketStore: OfflineTicketStore?,
    private val activity: Activity?,
    private val scope: CoroutineScope,
) : WebBridge {
    constructor(bus: LocationConfig, scope: CoroutineScope, handler: UnauthorizedHandler) :
        this(0, bus, handler, null, null, scope)
    constructor(ticketStore: OfflineTicketStore, activity: Activity, scope: CoroutineScope) :
        this(1, null, null, ticketStore, activity, scope)

    override fun handle(view: WebView, ug: WebViewArguments): Any? {
        when (mode) {
            0 -> scope.launch {
                unauthorizedHandler!!.refresh()
                bus!!.emit(ug.params)
            }
            else -> scope.launch {
                val p = ug.params
                fun s(key: String) = p[key] as? String
                ticketStore!!.saveTicket(
                    OfflineTicketPayload(
                        s("bDate"), s("bDateSeq"), s("ticketNo"), s("ticketBarcodeNo"), s("inParkTicketNo"),
                        s("goodsName"), s("placeName"), s("playDate"), s("playDateTime"), s("playDateWeek"),
                        s("playDateArray"), s("playDateTimeArray"), s("playDateWeekArray"), s("endDate"),
                        s("seatNo"), s("custName"), s("priceGradeName"), s("salesPrice"), s("birthday"),
                    )
                )
            }
        }
        return null
    }
}

/** Refreshes the app session when a page reports it unauthorized (binding 103). */
open class UnauthorizedHandler(@JvmField val authRefresher: AuthRefresher) {
    suspend fun refresh() {
        authRefresher.refreshToken()
    }
}

/** Binding 103 as ComponentProvider builds it: the web screens' unauthorized handler over the token refresher. */
class WebTokenProvider(authRefresher: AuthRefresher) : UnauthorizedHandler(authRefresher)

/** TRACK_EVENT: the page's analytics event ("fa": event_name and parameters). */
typealias TrackEventHandler = AnalyticsWebBridge

/** Commerce events (mode 0 purchase, 1 item view): the page's "fa" event sent as it is. */
class CommerceTrackingHandler(private val analytics: AnalyticsTracker2, private val mode: Int) : WebBridge {
    private val events = AnalyticsWebBridge(analytics)

    override fun handle(view: WebView, ug: WebViewArguments): Any? = events.handle(view, ug)
}

/** TRACK_SCREEN: a screen view (its event is made and logged by the bridge). */
class TrackScreenHandler(private val analytics: AnalyticsTracker2) : ShowScreenAction {
    override fun handle(view: WebView, ug: WebViewArguments): Any? = null
}

/** NOTIFY_SCRAPED (0) / NOTIFY_UNSCRAPED (1): the scrap change goes to the app's scrap events. */
class ScrapNotifyHandler(private val scrapEvents: LocationConfig, private val scope: CoroutineScope, private val mode: Int) :
    WebBridge {
    override fun handle(view: WebView, ug: WebViewArguments): Any? {
        scope.launch { scrapEvents.emit(if (mode == 0) ProgressStarted(ug.string("id")!!) else ProgressFinished(ug.string("id")!!)) }
        return null
    }
}

/** CAN_OPEN_URL: whether the app can open the "url"; UNDEFINED (build config): nothing to run. */
class UrlCheckHandler private constructor(private val navigator: IntentNavigator?, private val appBuildConfig: AppBuildConfig?) :
    WebBridge {
    constructor(navigator: IntentNavigator) : this(navigator, null)
    constructor(appBuildConfig: AppBuildConfig) : this(null, appBuildConfig)

    override fun handle(view: WebView, ug: WebViewArguments): Any? =
        navigator?.canResolveUrl(ug.string("url"))
}

/** nolApp "common/closeWebView" (0) closes the screen; "common/openWebView" (1) opens the "url" in the app. */
class WebViewWindowHandler(private val activity: Activity, private val mode: Int) : BridgeMessageHandler {
    override fun onMessage(webview: WebView, message: BridgeMessage, bridge: JsBridge2, callbackId: String): Any? {
        when (mode) {
            0 -> activity.finish()
            else -> {
                val url = (message.params?.get("url") as? kotlinx.serialization.json.JsonPrimitive)?.content
                if (url == null) {
                    JsBridge2.callJsFunction(webview, callbackId, false)
                    return null
                }
                activity.startActivity(
                    com.bridero.kint5.feature.web.Kint5WebActivity.create(activity, url, null, false, null)
                )
            }
        }
        JsBridge2.callJsFunction(webview, callbackId, true)
        return null
    }
}

/**
 * The in-app web screen's link dispatcher (ActivityInjector case 11): the deep-link config, the
 * activity starter, the navigator, the URL resolver, the link actions (add to trip, directions,
 * voucher, mail, clipboard, app store) and the web domains it decides links with.
 */
class WebLinkDispatcher(
    @JvmField val deepLinkConfig: DeepLinkConfig,
    @JvmField val activityStarter: ActivityStarter,
    @JvmField val navigator: IntentNavigator,
    @JvmField val urlResolver: UrlResolver,
    @JvmField val linkActions: ActionRegistry,
    @JvmField val webConfig: WebConfig,
)
