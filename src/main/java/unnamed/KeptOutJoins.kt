package unnamed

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

/** ThrottledCallback's item: the pressable card's (SwitchedLambda 6) notification (NotificationUiModel). */
interface ThrottlePayload

/** ThrottledAction3's item. */
interface ActionArgument

/** ThrottledInvoker's item. */
interface ThrottleEvent
