/*
 * Builds an ElementFactoryNode holding the shared ElementSource and, on update, reassigns that
 * source and passes the node to Pruner.invalidate.
 */
package unnamed

internal class ElementFactory(
    private val source: ElementSource
): ModifierNodeElement2<ElementFactoryNode>() {
    override fun create(): ElementFactoryNode {
        val node = ElementFactoryNode()
        node.source = source
        return node
    }

    override fun update(node: ElementFactoryNode) {
        node.source = source
        Pruner.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementFactory) return false
        // Compares source by identity, so an equal but distinct source object still counts as a
        // change.
        if (source !== other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
