/*
 * Painter state for a failed result: currentPainter returns the optional painter, and equality,
 * hashing and text all use both the painter and the failure.
 */
package unnamed

class ErrorPainter(
    @JvmField val painter: PainterSource?,
    @JvmField val result: FailedResult,
) : PainterState() {
    override fun currentPainter(): PainterSource? = painter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorPainter) return false
        return painter == other.painter && result == other.result
    }

    override fun hashCode(): Int {
        // A null painter hashes as 0.
        val result = (painter?.hashCode() ?: 0) * 31
        return this.result.hashCode() + result
    }

    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
