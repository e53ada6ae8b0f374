/*
 * Describes a shadow by packed color and alpha. Its radius, spread, offset and blend mode are
 * fixed, and equality, hashing and toString all include them as constants.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class ShadowStyle(@JvmField val color: Long, alpha: Float) {
    @JvmField
    val alpha: Float = FloatRanges.coerceIn(alpha, 0.0f, 1.0f)

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ShadowStyle) {
                // Only alpha and color can differ between instances; the other terms compare
                // constants with themselves.
                if (DpUnit.valuesEqual(8.0f, 8.0f) && DpUnit.valuesEqual(0.0f, 0.0f) && alpha == other.alpha &&
                    PackedColor.valuesEqual(color, other.color) &&
                    Intrinsics.areEqual(null as Any?, null as Any?)
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val partial = HashUtils.combineInt(
            3,
            FloatHashUtils.combineFloat(
                HashUtils.combineLong(FloatHashUtils.combineFloat(8.0f.hashCode() * 31, 0.0f, 31), 0L, 31),
                alpha,
                31
            ),
            31
        )
        return HashUtils.combineLong(partial, color, 31)
    }

    override fun toString(): String {
        return "Shadow(radius=" + DpUnit.describe(8.0f) + ", spread=" + DpUnit.describe(0.0f) + ", offset=" +
            DpOffsetUnit.describe(0L) + ", alpha=" + alpha + ", blendMode=" + BlendModeUnit.describe(3) +
            ", color=" + PackedColor.describe(color) + ", brush=null)"
    }
}
