/*
 * Modifier element that creates and refreshes an AnimatedLayoutNode, giving it this arrangement
 * and content and always a vertical orientation.
 */
package unnamed

internal class ColumnElement<T>(
    val arrangement: ArrangementSpec,
    val content: Function2<*, *, *>
) : ModifierNodeElement2<AbstractLayoutNode>() {

    override fun create(): AbstractLayoutNode {
        val orientation = LayoutOrientation.Vertical
        val node = AnimatedLayoutNode()
        node.arrangement = arrangement
        node.content = content
        node.orientation = orientation
        return node
    }

    /**
     * Arrangement is compared by equality but content only by identity, so an equal yet distinct
     * lambda counts as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ColumnElement<*>) {
            if (arrangement == other.arrangement && content === other.content) {
                return true
            }
        }
        return false
    }

    override fun update(node: AbstractLayoutNode) {
        // Throws ClassCastException for any node that is not an AnimatedLayoutNode; orientation is
        // set back to vertical on each update.
        val animatedLayoutNode = node as AnimatedLayoutNode
        animatedLayoutNode.arrangement = arrangement
        animatedLayoutNode.content = content
        animatedLayoutNode.orientation = LayoutOrientation.Vertical
    }

    override fun hashCode(): Int {
        val orientation = LayoutOrientation.Vertical
        // Folds the three parts with factor 31 as (arrangement * 31 + content) * 31 + Vertical, so
        // equal elements give equal hashes.
        return orientation.hashCode() + ((content.hashCode() + (arrangement.hashCode() * 31)) * 31)
    }
}
