/*
 * Modifier element that puts its onCreate callback into an EventCallbackHolder node and replaces
 * it on update.
 */
package unnamed

internal class NodeElementPair<T>(
    private val onCreate: (T) -> Unit,
    private val onDispose: (T) -> Unit,
) : ModifierNodeElement2() {
    override fun createNode(): AbstractLayoutNode {
        return EventCallbackHolder<T>().also { node -> node.callback = onCreate }
    }

    override fun updateNode(node: AbstractLayoutNode) {
        @Suppress("UNCHECKED_CAST")
        node as EventCallbackHolder<T>
        // The identity check skips the write when the node already holds this exact lambda
        // instance.
        if (onCreate !== node.callback) {
            onCreate.also { node.callback = it }
        }
    }

    override fun hashCode(): Int {
        return onCreate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElementPair<*>) return false
        // Compares onCreate by identity only, matching hashCode, which also uses only onCreate.
        return other.onCreate === onCreate
    }

}
