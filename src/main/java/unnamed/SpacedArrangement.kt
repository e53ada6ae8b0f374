/*
 * Places items one after another with a fixed pixel gap and keeps each item inside the total size.
 * When a provider is given and space is left over, every position is then shifted by the offset
 * that the provider returns. Equality and hashing use the spacing, the reversed flag and the
 * provider.
 */
package unnamed

class SpacedArrangement(override val spacing: Float, val reversed: Boolean, spacingProvider: OffsetFunction?) : Arrangement, Painter {

    val spacingProvider: Function2<Int, LayoutDirection, Number>? = spacingProvider

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedArrangement) return false
        val that = other as SpacedArrangement
        // Spacing is compared through FloatComparison.equalsFloat rather than with plain ==.
        if (!FloatComparison.equalsFloat(spacing, that.spacing) || reversed != that.reversed || spacingProvider != that.spacingProvider) return false
        return true
    }

    override fun hashCode(): Int {
        val hash = hashCombineBoolean(spacing.hashCode() * 31, 31, reversed)
        return hash + (spacingProvider?.hashCode() ?: 0)
    }

    /**
     * Example: sizes [10, 20], totalSize 50, spacing 5 px. The first item goes at 0 with a gap of
     * min(5, 40) = 5, and the second goes at 15 with a gap of min(5, 15) = 5, so position ends at
     * 40, used is 35 and the provider gets 15.
     */
    override fun arrange(density: DensityScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        var position = 0; var gap = 0; var index = 0
        if (sizes.isNotEmpty()) {
            val spacingPx = density.roundToPx(spacing)
            // Only the reversed flag combined with right-to-left layout fills positions from the
            // last index.
            if (reversed && layoutDirection == LayoutDirection.Rtl) {
                for (i in sizes.size - 1 downTo 0) {
                    // Clamping to totalSize minus the size keeps the item's end within bounds, and
                    // the gap shrinks to whatever room is left after it.
                    val size = sizes[i]; outPositions[i] = minOf(position, totalSize - size); gap = minOf(spacingPx, totalSize - outPositions[i] - size)
                    position = outPositions[i] + size + gap
                }
            } else {
                for (size in sizes) {
                    outPositions[index] = minOf(position, totalSize - size); gap = minOf(spacingPx, totalSize - outPositions[index] - size)
                    position = outPositions[index] + size + gap; index++
                }
            }
            // The last item adds no trailing gap.
            val used = position - gap
            var provider = spacingProvider
            if (provider != null) {
                // The provider is called only when space is left; its Number result is cut to an
                // Int and added to every position.
                if (used < totalSize) { val intValue = provider.invoke((totalSize - used), layoutDirection).toInt()
                    for (i in outPositions.indices) outPositions[i] += intValue }
                return
            }
        }
    }

    /**
     * Passes left-to-right, so the reversed branch is never taken here.
     */
    override fun arrangeLtr(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The prefix is empty when reversed and "Absolute" otherwise.
        sb.append(if (reversed) "" else "Absolute")
        sb.append("Arrangement#spacedAligned(")
        sb.append(FloatComparison.format(spacing)); sb.append(", "); sb.append(spacingProvider); sb.append(')')
        return sb.toString()
    }
}
