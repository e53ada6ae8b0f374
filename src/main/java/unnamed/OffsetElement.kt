package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Creates an [OffsetModifierNode] and keeps its offsets up to date.
 */
internal data class OffsetElement(
    val offsetX: Float,
    val offsetY: Float,
) : ModifierNodeElement<OffsetModifierNode>() {
    override fun createNode() =
        OffsetModifierNode(offsetX, offsetY)
    /**
     * The existing node is reused, and only its offsets are overwritten.
     */
    override fun update(node: OffsetModifierNode) {
        node.offsetX = offsetX
        node.offsetY = offsetY
    }
}
