/*
 * Turns a web page's analytics call into a WebAnalyticsEvent: handle reads the "fa" map from the
 * params, takes its String "event_name" as the event name, keeps the other entries whose values
 * are non-empty strings, and passes the event to analytics.track.
 */
package unnamed

import android.webkit.WebView

class AnalyticsWebBridge(@JvmField val analytics: AnalyticsTracker2) : WebBridge {
    override fun handle(view: WebView, ug: WebViewArguments): Any {
        val params = ug.params
        val fa = params["fa"] as? Map<*, *>
        val eventName = fa?.get("event_name") as? String
        // No event is tracked when "fa" is missing, is not a map, or has no String event_name, but
        // handle still returns Unit.
        if (eventName != null) {
            val faParams = params["fa"] as? Map<String, Any?>
            val filtered: Map<String, Any?>
            if (faParams != null) {
                val withoutName = LinkedHashMap<String, Any?>()
                for ((key, value) in faParams) {
                    if (key != "event_name") {
                        withoutName[key] = value
                    }
                }
                // Only non-empty String values survive, in their original order. For example,
                // {event_name: "open", id: "7", count: 3, note: ""} yields {id: "7"}.
                val nonEmpty = LinkedHashMap<String, Any?>()
                filtered = nonEmpty
                for ((key, value) in withoutName) {
                    if (value != null) {
                        val text = value as? String
                        if (text != null && text.length > 0) {
                            nonEmpty[key] = value
                        }
                    }
                }
            } else {
                filtered = emptyMap()
            }
            val event = WebAnalyticsEvent(eventName, filtered)
            analytics.track(event)
        }
        return Unit
    }

    companion object
}
