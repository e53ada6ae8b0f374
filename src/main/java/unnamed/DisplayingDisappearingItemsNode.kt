/*
 * Draws each disappearing item's graphics layer at the item's current offset, then calls dd.b().
 * H0 registers this node on the shared animator, and I0 calls animator.e() and resets b and c.
 * Equality and hash depend only on the animator, so two nodes sharing one animator compare equal.
 */
package unnamed

class DisplayingDisappearingItemsNode : p65(), eb2 {

    lateinit var animator: eg4

    override fun H0() {
        animator.j = this
    }

    override fun I0() {
        val animator = animator
        animator.e()
        animator.b = null
        animator.c = -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false

        return animator == other.animator
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun m0(dd: dd4) {
        val a = dd.a
        val items = animator.i
        val size = items.size

        for (i in 0 until size) {
            val item = items[i] as yf4
            val layer = item.n
            if (layer != null) {
                val offset = item.m
                val layerOffset = layer.t

                // Packed int pairs: x in the high 32 bits, y in the low 32 bits.
                val dx = (offset shr 32).toInt().toFloat() - (layerOffset shr 32).toInt()
                // Example: item offset (30, 50) with layer offset (10, 20) gives dx 20 and dy 30.
                val dy = (offset and 0xffffffffL).toInt().toFloat() - (layerOffset and 0xffffffffL).toInt()

                (a.b.b as is9).z(dx, dy)

                // The shift is reversed in finally, so an exception from gu3.U does not leave
                // later items or dd.b() drawn at the shifted offset.
                try {
                    gu3.U(dd, layer)
                } finally {
                    (a.b.b as is9).z(-dx, -dy)
                }
            }
        }

        dd.b()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }

}
