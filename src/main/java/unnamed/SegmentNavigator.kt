package unnamed

/**
 * 커서 이동을 위한 오프셋 계산 유틸리티
 *
 */
class SegmentNavigator(i: Int) : m1(i) {

    /**
     * Returns an edge offset of the line at [i], chosen by whether [nv]
     * matches the direction found there.
     */
    fun lineEdgeOffset(i: Int, nv: nv6): Int {
        val h = layoutResult.h(i)
        val nv1 = layoutResult.i(h)
        return if (nv == nv1) {
            li8.e(layoutResult, i) - 1
        } else {
            layoutResult.h(i)
        }
    }

    override fun g(i: Int): IntArray? {
        val length = m().length
        // No range when the text is empty or i is at or past its end.
        if (length <= 0 || i >= m().length) {
            return null
        }
        val cn =
            try {
                node.g()
            } catch (e: IllegalStateException) {
                // give up when the node's bounds cannot be read
                return null
            }
        // Distance to move is the difference of the node bounds d and b, rounded to a whole
        // number.
        val round = Math.round(cn.d - cn.b)
        // A negative i is clamped to 0.
        val max = if (i <= 0) 0 else i
        val d = layoutResult.b.d(max)
        val f = layoutResult.b.f(d) + round
        // If the target lies before the last line's f value, look it up with e; otherwise use b.f.
        val nextTop =
            if (f < layoutResult.b.f(layoutResult.b.f - 1)) {
                layoutResult.b.e(f)
            } else {
                layoutResult.b.f
            }
        val last = nextTop - 1
        return l(max, lineEdgeOffset(last, ltrDirection) + 1)
    }

    override fun q(i: Int): IntArray? {
        val length = m().length
        // No range when the text is empty or i is at the start.
        if (length <= 0 || i <= 0) {
            return null
        }
        val cn =
            try {
                node.g()
            } catch (e: IllegalStateException) {
                // give up when the node's bounds cannot be read
                return null
            }
        val round = Math.round(cn.d - cn.b)
        // i is clamped to the text length.
        val max = if (m().length <= i) m().length else i
        val d = layoutResult.b.d(max)
        val f = layoutResult.b.f(d) - round
        var e = if (f > 0.0f) layoutResult.b.e(f) else 0
        // At the very end of the text, a line found before d is moved forward by one.
        if (max == m().length && e < d) {
            e++
        }
        return l(lineEdgeOffset(e, rtlDirection), max)
    }

    companion object {
        var instance: SegmentNavigator? = null

        val rtlDirection = nv6.Rtl
        val ltrDirection = nv6.Ltr
    }

    internal lateinit var node: yl7
    internal lateinit var layoutResult: li8
}
