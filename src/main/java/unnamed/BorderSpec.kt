/*
 * Immutable value pairing a stroke width with a paint source; equality, hashing and printing use
 * both fields, and width equality is delegated to DpUnits.equal.
 */
package unnamed

public class BorderSpec {
    public val width: Float
    public val brush: PaintSource

    public constructor(width: Float, brush: PaintSource) {
        this.width = width;
        this.brush = brush;
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BorderSpec) {
                if (DpUnits.equal(this.width, other.width) && brush == other.brush) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 31 times the width hash plus the brush hash, so a width
        // hash of 2 and a brush hash of 5 give 67.
        val widthHash = width.hashCode() * 31
        return brush.hashCode() + widthHash
    }

    override fun toString(): String {
        return "BorderStroke(width=" + DpUnits.asString(width) + ", brush=" + brush + ")"
    }
}
