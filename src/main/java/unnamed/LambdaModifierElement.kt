/*
 * Modifier element that creates or updates a node holding the callback, compared by callback
 * identity.
 */
package unnamed

internal class LambdaModifierElement(@JvmField val callback: Function1<Any?, Any?>) : NodeElement() {
    override fun create(): ElementNode {
        return LambdaModifierNode().also { it.node = callback }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaModifierElement) return false
        // Identity, not equals, so two elements match only when they share the same callback
        // instance.
        return callback === other.callback
    }

    override fun update(node: ElementNode) {
        (node as LambdaModifierNode).node = callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
