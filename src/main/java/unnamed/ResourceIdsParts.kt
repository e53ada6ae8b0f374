package unnamed

/**
 * The members of the app's merged object ResourceIds that callers outside it use and that need nothing else,
 * moved as they stand out of ResourceIds.kt (which stays out of the build: R8 names with several meanings):
 * interleaveBits (updateChangedFlags, called statically from Java restart lambdas) and clampFloat.
 * When ResourceIds.kt comes in, they move back into it.
 */
object ResourceIds {

    /**
     * The app's spacer under the name its callers use (ResourceIds.kt's ComposeIconBox: a Layout with no content and
     * an empty measure policy, in its lowered form (composer, modifier): Spacer(modifier).
     */
    @JvmStatic
    fun ComposeIconBox(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = xh4.e(composer, modifier)


    /**
     * In every 3-bit group, the middle bit becomes (upper or middle) and the upper bit
     * becomes (upper and middle); the lowest bit stays.
     */
    @JvmStatic
    fun interleaveBits(value: Int): Int {
        val middle = 0x12492492 and value
        val upper = 0x24924924 and value
        // Bits 30 and 31 are in the keep mask and pass through unchanged. Examples within one
        // group: 0b100 becomes 0b010, 0b010 stays 0b010, 0b110 stays 0b110, and 0b001 stays 0b001.
        return (value and 0xc9249249.toInt()) or ((upper shr 1) or middle) or ((middle shl 1) and upper)
    }

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        return when {
            // min is tested first, so if min > max, any value below min returns min. For example,
            // clampFloat(1f, 4f, 2f) gives 4f.
            value < min -> min
            value > max -> max
            else -> value
        }
    }
}
