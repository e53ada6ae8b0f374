/*
 * Holds one trip's display data and compares and hashes it over all five constructor fields. It
 * also keeps a separate expanded state outside those fields.
 */
package unnamed

class TripItem(
    val tripId: String,
    val title: String,
    val regionNames: ArrayList<String>,
    val period: String,
    val days: ArrayList<String>
) : NamedItem(tripId) {

    /**
     * Created from false and left out of equals, hashCode and toString, so changing it never
     * changes the item's identity as a value.
     */
    val expanded = androidx.compose.runtime.d.h(false)

    override fun equals(other: Any?): Boolean {
        return this === other || other is TripItem && tripId == other.tripId && title == other.title && regionNames == other.regionNames && period == other.period && days == other.days
    }

    override fun hashCode(): Int {
        // Chains the fields in declaration order, multiplying the running value by 31 before each
        // next field. The string fields go through hashCombineString with 31 as its second
        // argument.
        val titleHash = hashCombineString(tripId.hashCode() * 31, 31, title)
        val periodHash = hashCombineString((regionNames.hashCode() + titleHash) * 31, 31, period)
        return days.hashCode() + periodHash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TripItem(tripId=")
        sb.append(this.tripId)
        sb.append(", title=")
        sb.append(this.title)
        sb.append(", regionNames=")
        sb.append(this.regionNames)
        sb.append(", period=")
        sb.append(this.period)
        sb.append(", days=")
        sb.append(this.days)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * These shared formatters come from the patterns yyyyMd and Md, so one includes the year
         * and the other does not.
         */
        val fullDateFormat = DateFormatter("yyyyMd")
        val shortDateFormat = DateFormatter("Md")
    }
}
