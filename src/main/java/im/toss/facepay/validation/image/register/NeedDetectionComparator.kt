package im.toss.facepay.validation.image.register

import java.lang.Float as FloatComparisons

// Compares indices by the 16th float of their 16-float rows in [widths], the second index against the first.
class NeedDetectionComparator<T> : Comparator<T> {
    /**
     * Must be set before sorting. Each index selects a 16-float row, so it needs at least (largest
     * index + 1) × 16 entries.
     */
    @JvmField
    var widths: FloatArray? = null

    override fun compare(first: T, second: T): Int {
        flowStep = (flowCounter + 61) % 128
        val secondIndex = (second as Number).toInt()
        val widths = this.widths!!
        // Index 2 reads widths[47], the last float of its row. Comparing second against first
        // sorts from largest to smallest.
        val result = FloatComparisons.compare(widths[(secondIndex shl 4) + 15], widths[((first as Number).toInt() shl 4) + 15])
        val next = flowStep + 79
        flowCounter = next % 128
        // Whenever the sum is even, this throws instead of returning the comparison.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        @JvmField
        var flowStep: Int = 0

        @JvmField
        var flowCounter: Int = 1
    }
}
