/*
 * Element that creates a ComposeRootHost for a HostState and, on update, points an existing host
 * at its state; equality is identity of that state.
 */
package unnamed

internal class NodeElement3(val node: HostState) : NodeElementBase() {
    override fun create(): ElementNode = ComposeRootHost(node)

    override fun update(target: ElementNode) {
        (target as ComposeRootHost).state = this.node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NodeElement3 && this.node === other.node
    }

    override fun hashCode(): Int = node.hashCode()
}
