package unnamed

/**
 * ComposeHelper as its Kotlin callers reach it (ComposeHelper.hashCombineObject ...): the hash steps of the
 * app's data classes, (hash + seed) * multiplier with Int wraparound, as the top-level ones in ComposeHelper.kt.
 */
object ComposeHelper {
    @JvmStatic fun hashCombineObject(seed: Int, multiplier: Int, key: Any?): Int = (key.hashCode() + seed) * multiplier

    @JvmStatic fun hashCombineString(seed: Int, multiplier: Int, value: String?): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic fun hashCombineBoolean(seed: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic fun hashCombine(seed: Int, value: Double, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic fun combineHash(seed: Int, value: Double, multiplier: Int): Int = (value.hashCode() + seed) * multiplier
}
