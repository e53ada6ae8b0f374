/*
 * Finds word ranges next to an offset using the BreakIterator in impl, which must be assigned
 * before any search runs. A word starts at a letter or digit and ends at a word end as isWordEnd
 * defines it. Both searches clamp the offset into the text, then step through the iterator's
 * boundaries until they reach a word edge. They return the range built by getRange, or null.
 */
package unnamed

import java.text.BreakIterator

internal class WordSegmentIterator(kind: Int) : SegmentIterator(kind) {

    lateinit var impl: BreakIterator

    public override fun following(offset: Int): IntArray? {
        var startOffset = offset
        if (text().length > 0 && startOffset < text().length) {
            if (startOffset < 0) {
                startOffset = 0
            }
            var start = startOffset
            do {
                // In "ab cd" from offset 2, the space fails this test, so the search steps to
                // boundary 3. The next boundary, 5, is a word end, so the result is the range 3 to
                // 5.
                if (isLetterOrDigitAt(start) ||
                    isLetterOrDigitAt(start) && (start == 0 || !isLetterOrDigitAt(start - 1))
                ) {
                    val end: Int = impl.following(start)
                    return if (end == BreakIterator.DONE || !isWordEnd(end)) {
                        null
                    } else getRange(start, end)
                }
                start = impl.following(start)
            } while (start != BreakIterator.DONE)
        }
        return null
    }

    public override fun preceding(offset: Int): IntArray? {
        var startOffset = offset
        val textLength: Int = text().length
        if (textLength > 0 && startOffset > 0) {
            if (startOffset > textLength) {
                startOffset = textLength
            }
            var end = startOffset
            do {
                // In "ab cd" from offset 3, the search steps back to boundary 2, where the
                // preceding character is a letter. The boundary before that is 0, so the result is
                // the range 0 to 2.
                if (end <= 0 || isLetterOrDigitAt(end - 1) || isWordEnd(end)) {
                    val start: Int = impl.preceding(end)
                    return if (start == BreakIterator.DONE || !isLetterOrDigitAt(start) ||
                        start != 0 && isLetterOrDigitAt(start - 1)
                    ) {
                        null
                    } else getRange(start, end)
                }
                end = impl.preceding(end)
            } while (end != BreakIterator.DONE)
        }
        return null
    }

    fun isWordEnd(offset: Int): Boolean {
        // In "ab cd", only offsets 2 and 5 are word ends.
        return  offset > 0 &&
                isLetterOrDigitAt(
                    offset - 1
        ) && (offset == text().length || !isLetterOrDigitAt(offset))
    }

    fun isLetterOrDigitAt(offset: Int): Boolean {
        // Offsets outside the text give false, so callers can probe offset - 1 or the text length
        // without checking bounds.
        return if (offset < 0) {
            false
        } else if (offset >= text().length) {
            false
        } else Character.isLetterOrDigit(text().codePointAt(offset))
    }

    companion object {
        var instance: WordSegmentIterator? = null
    }
}
