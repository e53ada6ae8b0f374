/*
 * Describes padding for a layout node. create builds a PaddingNode from the four sides and
 * rtlAware, and update copies the same five values onto an existing node, which must be a
 * PaddingNode or the cast fails. equals and hashCode cover those five values and leave out
 * inspector.
 */
package unnamed

// NaN marks a padding side that is not specified.
internal class PaddingModifierElement(
    val start: Float = Float.NaN,
    val top: Float = Float.NaN,
    val end: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtlAware: Boolean,
    val inspector: Function1<*, *>,
) : ModifierNodeElement2() {

    override fun create(): AbstractLayoutNode {
        val node = PaddingNode()
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
        return node
    }

    override fun update(node: AbstractLayoutNode) {
        val paddingNode = node as PaddingNode
        paddingNode.start = start
        paddingNode.top = top
        paddingNode.end = end
        paddingNode.bottom = bottom
        paddingNode.rtlAware = rtlAware
    }

    override fun hashCode(): Int {
        // start's hash times 31 seeds the chain, and top, end and bottom are mixed in that order;
        // rtlAware is added last.
        val hash = HashMixer.mixFloat(
            HashMixer.mixFloat(
                HashMixer.mixFloat(start.hashCode() * 31, top, 31),
                end,
                31,
            ),
            bottom,
            31,
        )
        return rtlAware.hashCode() + hash
    }

    override fun equals(other: Any?): Boolean {
        return this === other
                || other is PaddingModifierElement
                && DpValue.isEqual(this.start, other.start)
                && DpValue.isEqual(top, other.top)
                && DpValue.isEqual(end, other.end)
                && DpValue.isEqual(bottom, other.bottom)
                && rtlAware == other.rtlAware
    }
}
