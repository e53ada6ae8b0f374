package unnamed

import androidx.compose.runtime.MutableState

// The supertypes of first-commit models that no file of the first commit declares (written from the
// models themselves: the members they override, nothing more).

/** A one-time UI event that shows a toast (ShowToastEvent). */
interface ToastEvent

/** A one-time UI event of a screen (ShowDialogAndFinish). */
interface UiEvent

/** A menu option that stands for a date (DateOption): the date as text. */
abstract class MenuOption {
    abstract fun getDateString(): String
}

/** An image that is loaded from a URL (RemoteMedia: the media's small image). */
interface Remote {
    val value: String
}

/** A purchase logged with a Facebook event (EventTranslator's PurchaseInfo): its amount and currency. */
class FacebookPurchase(@JvmField val amount: Double, @JvmField val currency: java.util.Currency)

typealias PurchaseInfo = FacebookPurchase

/** A map's mutable copy (EventTranslator's Firebase form adds "value" to it). */
fun toMutableCopy(map: Map<String, Any?>): MutableMap<String, Any?> = map.toMutableMap()

// The click throttles' items (ThrottledAction, ThrottledAction3, ThrottledCallback, ThrottledInvoker hold one and hand
// it to the click): the item a debounced click is about.
/** ThrottledAction's item: a banner the carousel opens (BannerItem). */
interface ClickTarget

/** ThrottledCallback's item: the pressable card's (SwitchedLambda 6) notification (NotificationUiModel); the period card's TripDay. */
interface ThrottlePayload

/** ThrottledAction3's item. */
interface ActionArgument

/** ThrottledInvoker's item. */
interface ThrottleEvent

// The nolApp "auth/nolAppInfo" handler's first form (JsBridgeInjector; ActivityInjector registers it): the first
// commit names its interface, message and header source as JsBridgeInjectorApi, JsBridgeMessage and HeaderProvider.
/** A nolApp action that answers through the page callback (JsBridgeInjector's form of BridgeMessageHandler). */
interface JsBridgeInjectorApi : BridgeMessageHandler {
    fun inject(webView: android.webkit.WebView, log: JsBridgeMessage, jsBridge: JsBridge2, functionName: String)

    override fun onMessage(webview: android.webkit.WebView, message: BridgeMessage, bridge: JsBridge2, callbackId: String): Any? =
        inject(webview, message, bridge, callbackId)
}

typealias JsBridgeMessage = BridgeMessage

/** ActivityInjector hands the web session's settings (SyncController) to JsBridgeInjector as its header source. */
typealias HeaderProvider = SyncController

/**
 * The headers of the web session the page asks for: the app's client headers (as ComponentProvider case 37 gives
 * the API clients) and the session's device id (the cookie Kint5WebActivity writes for the web domains).
 */
fun SyncController.headers(sessionKey: String): Map<String, String> = mapOf(
    "x-triple-global-client-os" to "android:" + android.os.Build.VERSION.RELEASE,
    "x-triple-global-client-version" to appBuildConfig.versionName,
    "x-service-origin" to "global",
    "User-Agent" to "Kint5Android/2.13.0",
    "x-triple-global-web-device-id" to sessionKey,
)

/** The web session's key: the device id the web session is kept under (DeviceIdStore). */
fun AppBuildConfig.getSessionKey(context: android.content.Context): String? =
    DeviceIdStore.getDeviceId(context).ifEmpty { null }

/** JsBridge2's callback call in the instance form JsBridgeInjector makes it. */
fun JsBridge2.callJsFunction(view: android.webkit.WebView, name: String, vararg args: Any?) =
    JsBridge2.callJsFunction(view, name, *args)

/** A Google place's business status (GooglePlace.status): the one status the places are sorted out by. */
typealias PlaceStatus = BusinessStatus

/**
 * An edit form's state as RefreshCheck reads it (no built form holds it: the memo editor, review form and profile
 * edit keep theirs in flows): the typed input and its initial value, a time (Long.MIN_VALUE: none picked), whether
 * anything else was modified, and whether the form can be saved.
 */
interface EditFormState {
    val inputState: MutableState<Any?>
    val timeState: androidx.compose.runtime.MutableLongState
    val modifiedState: MutableState<Any?>
    fun initialInput(): Any?
    fun canSave(): Boolean
}

/** A long state's value in the call form RefreshCheck reads it by. */
fun androidx.compose.runtime.LongState.longValue(): Long = longValue
