/*
 * Holds three packed colors, two packed offsets, an optional color matrix and a filter spec as a
 * value type, with equality and hashing defined over all of them.
 */
package unnamed

import java.util.Arrays

class InputColors(
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val startOffset: Long,
    @JvmField val endOffset: Long,
    @JvmField val tertiaryColor: Long,
    @JvmField val colorMatrix: FloatArray?,
    @JvmField val filterSpec: FilterSpec,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other != null) {
                if (InputColors::class.java == other.javaClass) {
                    other as InputColors
                    // Colors compare as raw longs, while offsets go through
                    // PackedOffset.valuesEqual.
                    if (primaryColor == other.primaryColor && secondaryColor == other.secondaryColor &&
                        tertiaryColor == other.tertiaryColor && PackedOffset.valuesEqual(startOffset, other.startOffset) &&
                        PackedOffset.valuesEqual(endOffset, other.endOffset)
                    ) {
                        val theirs = other.colorMatrix
                        val mine = colorMatrix
                        // The matrix compares by content: two nulls match, a null never matches an
                        // array, and two arrays match when Arrays.equals finds the same elements.
                        val matrixEqual = if (mine == null) {
                            theirs == null
                        } else if (theirs != null) {
                            Arrays.equals(mine, theirs)
                        } else {
                            false
                        }
                        if (matrixEqual && filterSpec == other.filterSpec) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with factor 31 in the order primary, secondary, tertiary, start offset,
        // end offset. The matrix then adds its content hash, or 0 when null, so matrices equal by
        // content hash alike. The filterSpec hash is added last.
        val partial = HashUtils.combineLong(
            HashUtils.combineLong(
                HashUtils.combineLong(
                    HashUtils.combineLong(primaryColor.hashCode() * 31, secondaryColor, 31),
                    tertiaryColor,
                    31
                ),
                startOffset,
                31
            ),
            endOffset,
            31
        )
        val matrix = colorMatrix
        val combined = (partial + (if (matrix != null) Arrays.hashCode(matrix) else 0)) * 31
        return filterSpec.hashCode() + combined
    }
}
