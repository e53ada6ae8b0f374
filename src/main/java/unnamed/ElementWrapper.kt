/*
 * Describes a layout node by its source. createNode and updateNode both point an ElementNode at
 * source with flag set. equals compares only source, by identity, and hashCode uses only source's
 * hash, so callback never affects either.
 */
package unnamed

internal class ElementWrapper(
    val source: SwitchSource,
    val callback: Function1<Any?, Unit>
) : NodeElement() {



    override fun createNode(): AbstractLayoutNode = ElementNode(0).apply {
        target = source
        flag = true
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? ElementWrapper)?.let { source === it.source } ?: false
    }
    override fun updateNode(node: AbstractLayoutNode) {
        node as ElementNode
        node.target = source
        node.flag = true
    }
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
