package unnamed

import android.content.Context
import com.bridero.kint5.R
import com.bridero.kint5.model.review.ReviewSpecComment
import com.bridero.kint5.model.review.ReviewSpecMedia
import com.bridero.kint5.model.review.ReviewSpecRating
import com.bridero.kint5.model.review.ReviewSpecification

/**
 * Helper object mixing composables for the review form with five-limb integer arithmetic (add,
 * square, squareN), which share only the constants below.
 */
object ComposeHelpers3 {
    @JvmField
    val pressedStyleA = iz(0)

    @JvmField
    val DefaultColors = iz(1)

    @JvmField
    val HeaderTextStyle = d31(636288403, l31(0), false)

    @JvmField
    val ItemTextStyle = d31(-1357803046, l31(1), false)

    @JvmField
    val TitleStyle = d31(154761051, n31(27), false)

    @JvmField
    val BodyStyle = d31(-1733239009, n31(28), false)

    @JvmField
    val lambdaG = d31(995169224, n31(29), false)

    @JvmField
    val CaptionStyle = d31(2074711271, r31(0), false)

    @JvmField
    val LabelStyle = d31(1160191970, o31(14), false)

    @JvmField
    val HintTextStyle = d31(-1828346704, u31(11), false)

    @JvmField
    val ButtonStyle = d31(-1572337800, u31(12), false)

    @JvmField
    val ButtonShape = f72()

    // Multi-limb constants (little-endian 32-bit limbs) used by the field arithmetic below
    @JvmField
    val ColumnWeights = intArrayOf(-21389, -2, -1, -1, -1)

    /**
     * ColumnWeights has five limbs and RowWeights ten, matching the limb count of 5 passed to
     * nh4.X in add and the ten-limb wide buffer used by square and squareN.
     */
    @JvmField
    val RowWeights = intArrayOf(457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1)

    @JvmField
    val LimbBuffer = intArrayOf(-457489321, -42779, -2, -1, -1, 42777, 2)

    /**
     * A fresh Any() equals only itself, so it can serve as a sentinel that no caller-supplied
     * value can match by identity.
     */
    @JvmField
    val emptyState = Any()

    /**
     * Writes the ten-limb product of isIn with itself into wide, then reduces it into isOut.
     */
    @JvmStatic
    fun square(isIn: IntArray, isOut: IntArray) {
        val wide = IntArray(10)
        sf4.W(isIn, wide)
        reduce(wide, isOut)
    }

    /**
     * Squares isIn once, then squares the result i - 1 more times. repeat does nothing for a count
     * of 0 or less, so any i of 1 or below still yields exactly one squaring.
     */
    @JvmStatic
    fun squareN(i: Int, isIn: IntArray, isOut: IntArray) {
        // The single wide buffer is reused across rounds; each reduce fully consumes it before the
        // next sf4.W overwrites it.
        val wide = IntArray(10)
        sf4.W(isIn, wide)
        reduce(wide, isOut)
        repeat(i - 1) {
            sf4.W(isOut, wide)
            reduce(wide, isOut)
        }
    }

    /**
     * Adds isA and isB limb-wise into isC.
     */
    @JvmStatic
    fun add(isA: IntArray, isB: IntArray, isC: IntArray) {
        // Fold the overflow back in when the limb addition carries out
        val hasCarry = sf4.Y(isA, isB, isC) != 0
        // Only a nonzero carry out of sf4.Y triggers nh4.X. Without a carry, isC is left exactly
        // as sf4.Y wrote it.
        if (hasCarry) {
            nh4.X(5, 21389, isC)
        }
    }
}
