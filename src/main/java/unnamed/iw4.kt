/*
 * Gives a live view of the entries held by an hw4. Size, lookup, removal, clearing and iteration
 * all read or write the backing object directly, so changes show through in both directions.
 * Adding entries always throws UnsupportedOperationException.
 */
package unnamed

class iw4(val a: hw4) : t2(0) {
    override fun a(): Int {
        return a.w
    }

    /**
     * An entry counts as present only if h gives a non-negative position and the value in a.b at
     * that position equals the entry's value.
     */
    override fun b(element: Map.Entry<*, *>): Boolean {
        val key = element.key
        val h = a.h(key)

        return if (h < 0) false else {
            a.b!![h] == element.value
        }
    }

    /**
     * The entry is removed through l only when both its key and its value match; a match on the
     * key alone returns false.
     */
    override fun d(element: Map.Entry<*, *>): Boolean {
        a.d()
        val key = element.key
        val h = a.h(key)

        return if (h >= 0) {
            if (a.b!![h] == element.value) {
                a.l(h)
                true
            } else false
        } else false
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        a.d()
        return super.removeAll(elements = elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        a.d()
        return super.retainAll(elements = elements)
    }

    override fun isEmpty(): Boolean {
        return a.isEmpty()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        a.clear()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
        return ew4(a, 0)
    }

    /**
     * Bulk lookup is passed straight to f on the backing object.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean = a.f(elements)
}
