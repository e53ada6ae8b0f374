package unnamed

import kotlin.ranges.IntRange

class DelimitedRangeIterator(val sequence: DelimitedSequence) : Iterator<IntRange> {
    /**
     * -1 means the next range has not been computed, 0 means iteration is finished, and 1 means
     * nextRange holds an unread range.
     */
    private var state: Int = -1

    // The next item in the iteration.
    private var nextRange: IntRange? = null

    // Index of current starting point of the iteration
    private var currentStartIndex = Lookup.clampIndex(0, 0, sequence.input.length)

    // Index of the next character to be visited by the iterator
    private var nextSearchIndex = currentStartIndex

    private var matchCount = 0

    private fun computeNext() {
        // A negative search index marks that the final range was already produced.
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
        } else {
            // Each computed range counts toward the limit. The range that reaches it takes the
            // rest of the input. For example, limit 2 on "a,b,c" split at "," gives the part
            // before the first comma, then 2..4 covering "b,c".
            if (sequence.limit > 0) matchCount++
            if ((sequence.limit > 0 && matchCount >= sequence.limit) || nextSearchIndex > sequence.input.length) {
                nextRange = IntRange(currentStartIndex, sequence.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = sequence.getNextMatch.invoke(sequence.input, nextSearchIndex)
                when (match) {
                    null -> {
                        // Without a further match, the remainder up to the end is the last range.
                        // When the start equals the length, this range is empty.
                        nextRange = IntRange(currentStartIndex, sequence.input.lastIndex)
                        nextSearchIndex = -1
                    }
                    else -> {
                        val index = match.first
                        val length = match.second
                        nextRange = Lookup.range(currentStartIndex, index)
                        currentStartIndex = index + length
                        // If match was empty, increase by one to skip over it on the next iteration.
                        nextSearchIndex = index + length + (if (length == 0) 1 else 0)
                    }
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        // Calling next() past the end throws NoSuchElementException.
        if (state == 0) throw NoSuchElementException()

        val result = nextRange as IntRange
        nextRange = null

        // Resetting forces the next hasNext() or next() call to compute a fresh range.
        state = -1
        return result
    }
}
