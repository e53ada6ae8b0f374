/*
 * Describes a painter-drawn node. create builds a PainterDrawNode from the five fields, and update
 * copies them onto an existing node. Equality and hashing cover all five fields, and
 * sizeToIntrinsics is always true.
 */
package unnamed

internal class PainterElement(
    @JvmField val painter: PainterSource,
    @JvmField val alignment: ContentAlignment,
    @JvmField val contentScale: ScaleMode,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: PaintFilter?
) : NodeElement() {

    override fun create(): UiNode {
        val node = PainterDrawNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun update(element: UiNode) {
        val node = element as PainterDrawNode
        val param = node.sizeToIntrinsics
        val painter = this.painter
        // A remeasure is requested unless the node already sized to intrinsics and the old and new
        // painters report the same intrinsic size; a redraw is requested on every update.
        val invalidateScheduled =
            !(param && SizeValues.sameSize(node.painter.intrinsicSize(), painter.intrinsicSize()))
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (invalidateScheduled) {
            NodeLayout.requestRemeasure(node)
        }
        NodeDraw.requestRedraw(node)
    }

    override fun hashCode(): Int {
        // The constant true for sizeToIntrinsics is hashed between painter and alignment; a null
        // colorFilter adds 0.
        var result = SharedHelpers.hashBoolean(painter.hashCode() * 31, 31, true)
        result = (alignment.hashCode() + result) * 31
        result = HashHelpers.hashFloat((contentScale.hashCode() + result) * 31, alpha, 31)
        result += colorFilter?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        // alpha uses compareTo, so NaN equals NaN while 0.0 and -0.0 differ.
        return painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=${true}" +
            ", alignment=$alignment" +
            ", contentScale=$contentScale" +
            ", alpha=$alpha" +
            ", colorFilter=$colorFilter" +
            ')'
}
