/*
 * Wraps a single function a. e builds a new zq5 node from a, and h writes a into an existing
 * node's S and passes that node's non-null X to P0. Equality compares a by identity, and hashCode
 * adds a's hash to a fixed offset.
 */
package unnamed

internal class yq5(val a: Function1<Any?, Any?>) : u65() {

    override fun e(): p65 {
        return zq5(a)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as yq5

        return a === other.a
    }

    override fun h(p: p65) {
        val node = p as zq5
        node.S = a
        val previous = node.X
        if (previous != null) {
            node.P0(previous)
        }
    }

    override fun hashCode(): Int {
        val result = bb1.g(1000L.hashCode() * 31, 0.5f, 961)
        return a.hashCode() + result
    }
}
