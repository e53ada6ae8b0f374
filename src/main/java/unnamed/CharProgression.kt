/*
 * Iterates characters from first to last with a step of one, handing first, last and step to
 * CharProgressionIterator.
 */
package unnamed

abstract class CharProgression(@JvmField val first: Char, endInclusive: Char) : Iterable<Char> {
    @JvmField
    val last: Char = ProgressionUtilKt.getProgressionLastElement(first.code, endInclusive.code, 1).toChar()

    @JvmField
    val step: Int = 1

    override fun iterator(): Iterator<Char> {
        return CharProgressionIterator(first, last, step)
    }

    companion object
}
