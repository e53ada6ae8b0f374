/*
 * Modifier element that creates a ViewTargetNode pointing at target. On update, it retargets the
 * existing node and invalidates it.
 */
package unnamed

class ViewTargetElement(val target: TargetReference) :
    ModifierNodeElement2<ViewTargetNode>() {
    override fun create(): ViewTargetNode {
        val node = ViewTargetNode()
        node.target = target
        return node
    }

    override fun update(node: ViewTargetNode) {
        node.target = target
        // The node is invalidated after retargeting so its dependent work runs again.
        AbstractLayoutNode.invalidate(node)
    }

    override fun hashCode(): Int = target.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewTargetElement) return false
        // Two elements are equal only when they hold the same target instance. Equal elements then
        // share target.hashCode.
        return target === other.target
    }
}
