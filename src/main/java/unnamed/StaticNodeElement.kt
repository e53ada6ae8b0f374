package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A single stateless element shared by every use of this modifier.
 */
internal object StaticNodeElement : ModifierNodeElement<StaticNode>() {
    override fun create(): StaticNode = StaticNode()

    // The node holds no state, so there is nothing to update
    override fun update(node: StaticNode) {
    }

    /**
     * Identity equality holds for every use of this one object, so an existing node is kept
     * instead of being recreated.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230
}
