/*
 * Wraps a ti source: e() builds an ei node from it, h() changes nothing, and equality is identity
 * while the hash follows the source.
 */
package unnamed

class SourceNodeElement(val source: ti) : u65() {

    // create
    override fun e(): p65 {
        return ei(source)
    }

    // update
    override fun h(node: p65) {
    }

    // hashCode
    override fun hashCode(): Int {
        return source.hashCode()
    }

    // equals: identity only
    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
