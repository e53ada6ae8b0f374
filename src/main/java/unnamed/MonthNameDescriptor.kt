/*
 * Labels a month-name field with its source key, and equals and hashCode use only that key.
 */
package unnamed

class MonthNameDescriptor(val monthSource: MonthSource) : MonthNameField(
    style = MonthNameStyles.standard,
    label = monthSource.key,
    descriptorName = "monthName",
) {

    override fun equals(other: Any?): Boolean {
        return (other is MonthNameDescriptor) && (monthSource.key == other.monthSource.key)
    }

    override fun hashCode(): Int {
        return monthSource.key.hashCode()
    }
}
