package unnamed

abstract class CharProgression(@JvmField val start: Char, endInclusive: Char) : Iterable<Char> {
    @JvmField
    val last: Char = ProgressionUtilKt.getProgressionLastElement(start.code, endInclusive.code, 1).toChar()

    @JvmField
    val step: Int = 1

    override fun iterator(): Iterator<Char> {
        return CharProgressionIterator(start, last, step)
    }

    companion object
}
