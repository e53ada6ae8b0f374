/*
 * Hours-and-minutes value whose ordering and text fold times past 24:00 back one day, while
 * equality uses the raw fields.
 */
package unnamed

class TimeOfDay(@JvmField val hours: Int, @JvmField val minutes: Int) : Comparable<TimeOfDay> {

    val totalMinutes: Int
        get() = (hours * 60) + minutes

    /** Compares positions, folding values past 24 hours back by one day. */
    fun compareCyclic(other: TimeOfDay): Int {
        val myPos = totalMinutes
        val otherPos = other.totalMinutes
        // Example: 25:30 is 1530, folded to 90, so it sorts after 01:00 at 60; exactly 24:00 stays
        // 1440.
        return (if (myPos > 1440) myPos - 1440 else myPos)
            .compareTo(if (otherPos > 1440) otherPos - 1440 else otherPos)
    }

    override fun compareTo(other: TimeOfDay): Int = compareCyclic(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeOfDay) return false
        return hours == other.hours && minutes == other.minutes
    }

    override fun hashCode(): Int = hours.hashCode() * 31 + minutes.hashCode()

    override fun toString(): String {
        // 25:05 prints as 01:05; 24:00 is not past 1440 and prints unchanged.
        val h = if (totalMinutes > 1440) hours % 24 else hours
        return "%02d:%02d".format(h, minutes)
    }

    companion object
}
