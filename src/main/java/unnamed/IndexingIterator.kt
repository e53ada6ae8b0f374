/*
 * Wraps an iterator whose behaviour is fixed by the constructor used. The skip happens lazily on
 * the first hasNext or next call rather than at construction. The mutable index counts down the
 * remaining skips in mode 0 and counts up the next position in mode 1.
 */
package unnamed

// Mode 0 skips the first [index] elements; mode 1 pairs each element with its index.
public class IndexingIterator : Iterator<Any?> {
    public val mode: Int
    public val iterator: Iterator<Any?>
    public var index: Int = 0

    public constructor(iterator: Iterator<Any?>) {
        this.mode = 1
        this.iterator = iterator
    }

    public constructor(sequence: SkippingSequence) {
        this.mode = 0
        this.iterator = sequence.sequence.iterator()
        this.index = sequence.count
    }

    public override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                // Skipping stops early if the source runs out; for example, a count of 3 over two
                // elements leaves index at 1, and hasNext returns false.
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }
                return iterator.hasNext()
            }
            else -> return iterator.hasNext()
        }
    }

    public override fun next(): Any? {
        when (mode) {
            0 -> {
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }
                return iterator.next()
            }
            else -> {
                // After Int.MAX_VALUE elements the post-increment wraps to a negative value, which
                // is reported as an index overflow instead of being returned.
                val current = index++
                if (current < 0) {
                    IndexChecks.throwIndexOverflow()
                }
                return IndexedValue(current, iterator.next())
            }
        }
    }
}
