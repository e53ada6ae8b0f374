/*
 * Finds the BreakIterator segment that follows or precedes an offset and returns it through
 * setRange. impl must be assigned before either method runs.
 */
package unnamed

import java.text.BreakIterator

class TextSegmenter(mode: Int) : LocaleSpecificTextSegmenter(mode) {
    lateinit var impl: BreakIterator

    override fun getOffsets(offset: Int): IntArray? {
        val limit = text.length
        if (limit<=0 || offset >= limit) return null

        // A negative offset starts at 0, and the scan moves forward to the first boundary. If the
        // boundaries are 0, 2, 3 and 5, offset 1 moves to 2 and the range is 2 to 3.
        var segmentStart = if (offset<0) 0 else offset
        while (!impl.isBoundary(segmentStart)) {
            segmentStart = impl.following(segmentStart)
            if (segmentStart == BreakIterator.DONE) return null
        }
        val segmentEnd = impl.following(segmentStart)
        if (segmentEnd == BreakIterator.DONE) return null

        return setRange(segmentStart, segmentEnd)
    }

    override fun getPositions(offset: Int): IntArray? {
        val limit = text.length
        if (limit<=0 || offset <= 0) return null

        // An offset past the end is clamped to the length, and the scan moves backward. With the
        // same boundaries, offset 4 moves to 3 and the range is 2 to 3.
        var segmentEnd = if (offset>limit) limit else offset
        while (!impl.isBoundary(segmentEnd)) {
            segmentEnd = impl.preceding(segmentEnd)
            if (segmentEnd == BreakIterator.DONE) return null
        }
        val segmentStart = impl.preceding(segmentEnd)
        if (segmentStart == BreakIterator.DONE) return null

        return setRange(segmentStart, segmentEnd)
    }

    companion object {
        var sharedInstance: TextSegmenter? = null
    }
}
