/*
 * Closed range of characters built on CharProgression, with start and endInclusive read from first
 * and last.
 */
package unnamed

import kotlin.ranges.ClosedRange

class CharRange(
    start: Char,
    endInclusive: Char
) : CharProgression(start, endInclusive), ClosedRange<Char> {

    override val start: Char get() = first

    override val endInclusive: Char get() = last

    override fun isEmpty(): Boolean = start > endInclusive

    /**
     * All empty ranges compare equal whatever their bounds, and hashCode matches this by returning
     * -1 for any empty range.
     */
    override fun equals(other: Any?): Boolean = other is CharRange &&
        (isEmpty() && other.isEmpty() || start == (other as ClosedRange<Char>).start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.code + endInclusive.code

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /**
         * The start is above the end, so EMPTY is empty.
         */
        val EMPTY = CharRange('\u0001', '\u0000')
    }
}
