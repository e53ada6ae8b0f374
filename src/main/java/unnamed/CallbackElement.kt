/*
 * Modifier element that creates a CallbackNode holding an (Any) -> Unit callback. On update it
 * swaps in the new callback and, while the node is attached, re-registers that callback on the
 * layoutOwner of the object k12.e returns for the node.
 */
package unnamed

internal class CallbackElement(
    private val onChanged: (Any) -> Unit
) : ModifierNodeElement2() {
    override fun createNode(): AbstractLayoutNode {
        return CallbackNode(onChanged)
    }

    override fun updateNode(node: AbstractLayoutNode) {
        val change = node as CallbackNode
        change.callback = onChanged
        if (change.state.isAttached) {
            val layoutNode = k12.e(change, 2).layoutOwner
            layoutNode?.setChangeListener(onChanged, true)
        }
    }

    override fun hashCode(): Int {
        return onChanged.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        // Equality is by lambda identity, so a fresh lambda instance counts as a different element
        // even if its body is identical.
        return onChanged === other.onChanged
    }
}
