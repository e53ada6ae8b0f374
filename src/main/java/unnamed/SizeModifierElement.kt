/*
 * Creates and updates a u14 node, always setting T to q14.Max and U to true. onChange is never
 * passed to the node, every SizeModifierElement compares equal, and all instances share one hash
 * code.
 */
package unnamed

internal class SizeModifierElement(@JvmField val onChange: Function1<*, *>) : u65<u14>() {

    init {
        q14.Min
    }

    override fun e(): u14 {
        val node = u14(0)
        node.T = q14.Max
        node.U = true
        return node
    }

    override fun hashCode(): Int = q14.Max.hashCode() * 31 + true.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other as? SizeModifierElement) == null) return false
        q14.Min
        return true
    }

    override fun h(node: u14) {
        node.T = q14.Max
        node.U = true
    }
}
