/*
 * Pairs an event name with its parameter map and bases equals, hashCode and toString on just those
 * two values.
 */
package unnamed

class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?>
) {
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is AnalyticsEvent) {
                if (name == other.name && params == other.params) return true
            }
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // Name hash times 31 plus the params hash, so events that are equal also hash alike.
        val i = name.hashCode() * 31
        return params.hashCode() + i
    }

    override fun toString(): String {
        return "AppsFlyerLog(name=" + this.name + ", params=" + this.params + ')'
    }
}
