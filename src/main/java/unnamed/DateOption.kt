/*
 * A menu option that wraps one LocalDate; equality and hashing use only the date, so two options
 * with the same date are equal.
 */
package unnamed

import java.time.LocalDate

class DateOption(@JvmField val date: LocalDate) : MenuOption() {
    /**
     * Computed once at construction as ISO text, so getDateString returns the same string on every
     * call.
     */
    @JvmField
    val dateString: String = date.toString()

    override fun getDateString(): String {
        return dateString
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DateOption) {
            return false
        }
        if (date != other.date) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "DateOption(date=$date)"
    }
}
