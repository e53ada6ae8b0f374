/*
 * Creates a CallbackNode holding the callback; update replaces the node's callback and invalidates
 * the node.
 */
package unnamed

class CallbackNodeElement(
    val callback: (Any?) -> Unit
) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode(CallbackScope(), callback)
    override fun update(node: CallbackNode) {
        node.callback = callback
        node.invalidate()
    }
    /**
     * Callbacks compare by reference, so a new lambda instance counts as a different element.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is CallbackNodeElement && callback === other.callback)
    override fun hashCode(): Int = callback.hashCode()
}
