/*
 * Modifier element that tags a LayoutIdNode with a string layout id, copying the id on both create
 * and update.
 */
package unnamed

class LayoutIdElement(
    val layoutId: String
) : ModifierNodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode = LayoutIdNode().apply { this.layoutId = this@LayoutIdElement.layoutId }
    override fun update(node: LayoutIdNode) { node.layoutId = layoutId }
    /**
     * Two elements with equal id strings compare equal and share a hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is LayoutIdElement && layoutId == other.layoutId)
    override fun hashCode(): Int = layoutId.hashCode()
    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
