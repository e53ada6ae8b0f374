/*
 * Translates one event name and parameter map into the shapes expected by three logging sinks. The
 * Firebase form keeps every parameter, while the af and fb forms exist only for add_to_cart,
 * begin_checkout and purchase and return null for any other name. Each form renames the keys it
 * knows and drops the others.
 */
package unnamed

import java.util.Currency

class EventTranslator(val eventName: String, val params: Map<String, Any?>) : ViewModelSource, EventSupplier, TrackableEvent {

    override fun getPresenter(): FirebaseLogEvent {
        // The copy keeps every original key, so a revenue entry appears under both revenue and
        // value.
        val newParams = toMutableCopy(params)
        for ((key, value) in params) {
            if (key == "revenue") {
                newParams["value"] = value
            }
        }
        return FirebaseLogEvent(eventName, newParams)
    }

    override val afEvent: AnalyticsEvent? get() {
        val translatedName = when (eventName) {
            "add_to_cart" -> "af_add_to_cart"
            "begin_checkout" -> "af_initiated_checkout"
            "purchase" -> "af_purchase"
            else -> return null
        }
        val translatedParams = mutableMapOf<String, Any?>()
        // Unlisted keys are dropped, e.g. {item_id: 7, qty: 2} becomes {af_content_id: 7}.
        for ((key, value) in params) {
            when (key) {
                "item_id" -> translatedParams["af_content_id"] = value
                "item_type" -> translatedParams["af_content_type"] = value
                "revenue" -> translatedParams["af_revenue"] = value
                "currency" -> translatedParams["af_currency"] = value
            }
        }
        return AnalyticsEvent(translatedName, translatedParams)
    }

    override val fbEvent: FacebookLogEvent? get() {
        val translatedName = when (eventName) {
            "purchase" -> "fb_mobile_purchase"
            "add_to_cart" -> "fb_mobile_add_to_cart"
            "begin_checkout" -> "fb_mobile_initiated_checkout"
            else -> return null
        }
        val translatedParams = mutableMapOf<String, Any?>()
        for ((key, value) in params) {
            when (key) {
                "item_id" -> translatedParams["fb_content_id"] = value
                "item_type" -> translatedParams["fb_content_type"] = value
            }
        }
        // Purchase info is attached only when revenue parses as a double and currency is a valid
        // ISO 4217 code. For example, "9.99" with "EUR" gives PurchaseInfo(9.99, EUR), while
        // currency "xx" makes getInstance throw, so the info is null.
        val amount = params["revenue"]?.toString()?.toDoubleOrNull()
        val currency = params["currency"]?.toString()?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        val purchaseInfo = if (amount != null && currency != null) PurchaseInfo(amount, currency) else null
        return FacebookLogEvent(translatedName, translatedParams, purchaseInfo)
    }
}
