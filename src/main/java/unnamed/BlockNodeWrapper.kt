/*
 * Modifier element that creates or updates a BlockNode carrying the given callback; two elements
 * are equal only when they hold the identical callback instance.
 */
package unnamed

internal class BlockNodeWrapper(val block: (Any?) -> Unit) : ModifierNodeElement2<BlockNode>() {
    override fun createNode(): BlockNode {
        val node = BlockNode()

        node.block = block

        return node
    }

    override fun updateNode(node: BlockNode) {
        node.block = block
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is BlockNodeWrapper -> false

            else -> other.block === block
        }
    }

    override fun hashCode(): Int = block.hashCode()
}
