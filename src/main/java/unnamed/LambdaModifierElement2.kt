/*
 * Builds a layout node that holds a callback, and on recomposition copies the newer callback into
 * the existing node. Equality compares callbacks by reference, so a new lambda instance counts as
 * a changed element.
 */
package unnamed

internal class LambdaModifierElement2(val callback: (Any?) -> Any?) : ModifierNodeElement2() {
    override fun create(): AbstractLayoutNode {
        val node = LambdaModifierNode()
        // The callback is set right after creation, so every created node carries one.
        node.callback = callback

        return node
    }

    override fun update(node: AbstractLayoutNode) {
        (node as LambdaModifierNode).callback = this.callback
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is LambdaModifierElement2 -> false
            else -> callback === other.callback
        }
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }
}
