/*
 * Adapts one of two backing containers, ia5 or ab5, to MutableList, with every method switching on
 * kind and reading the backing's fields directly: b or c as the element count and a as the element
 * array. get, set, removeAt and subList check indices through nm5 or bb5 before touching storage.
 * Iterators and sublists are built on this object and carry the same kind flag. Several bulk
 * operations get their Boolean result by comparing the count before and after.
 */
package unnamed

// MutableList view over a backing list: kind 0 wraps ia5, any other kind wraps ab5.
@Suppress("UNCHECKED_CAST")
class CollectionListView<T>(val backing: Any, val kind: Int) : MutableList<T> {
    override val size: Int get() = when (kind) {
        0 -> (backing as ia5).b
        else -> (backing as ab5).c
    }

    override fun isEmpty(): Boolean = when (kind) {
        0 -> (backing as ia5).d()
        else -> (backing as ab5).c == 0
    }

    override fun contains(element: T): Boolean = when (kind) {
        0 -> (backing as ia5).c(element) >= 0
        else -> (backing as ab5).h(element)
    }

    /**
     * iterator delegates to listIterator, so both use fa5 starting at position 0 over this view.
     */
    override fun iterator(): MutableIterator<T> = listIterator()
    override fun listIterator(): MutableListIterator<T> = when (kind) {
        0 -> fa5(0, 0, this)
        else -> fa5(0, 1, this)
    }
    override fun listIterator(index: Int): MutableListIterator<T> = when (kind) {
        0 -> fa5(index, 0, this)
        else -> fa5(index, 1, this)
    }
    override fun add(element: T): Boolean = when (kind) {
        0 -> (backing as ia5).g(element)
        else -> (backing as ab5).b(element)
    }.let { true }
    override fun remove(element: T): Boolean = when (kind) {
        0 -> (backing as ia5).k(element)
        else -> (backing as ab5).j(element)
    }
    override fun addAll(elements: Collection<T>): Boolean = when (kind) {
        0 -> {
            val list = backing as ia5
            val oldSize = list.b
            for (element in elements) list.g(element)
            // True only when the count grew, so an empty collection yields false.
            oldSize != list.b
        }
        else -> {
            val vector = backing as ab5
            // Appends by inserting at the current count, vector.c.
            vector.e(vector.c, elements)
        }
    }

    override fun clear() {
        when (kind) {
            0 -> (backing as ia5).j()
            else -> (backing as ab5).g()
        }
    }

    override fun containsAll(elements: Collection<T>): Boolean = when (kind) {
        0 -> {
            val list = backing as ia5
            // An empty collection passes all, so the result is true.
            elements.all { list.c(it) >= 0 }
        }
        else -> {
            val vector = backing as ab5
            elements.all { vector.h(it) }
        }
    }
    override fun get(index: Int): T = when (kind) {
        0 -> { nm5.a(index, this); (backing as ia5).b(index) as T }
        else -> { bb5.a(index, this); (backing as ab5).a[index] as T }
    }
    override fun indexOf(element: T): Int = when (kind) {
        0 -> (backing as ia5).c(element)
        else -> (backing as ab5).i(element)
    }
    override fun lastIndexOf(element: T): Int {
        return when (kind) {
            0 -> {
                val list = backing as ia5
                val last = list.b - 1
                val items = list.a
                if (element == null) {
                    // Scans from count minus 1 downward, so array slots past the count are never
                    // read, and an empty list returns -1.
                    for (i in last downTo 0) if (items[i] == null) return i
                } else {
                    for (i in last downTo 0) if (element == items[i]) return i
                }
                -1
            }
            else -> {
                val vector = backing as ab5
                for (i in vector.c - 1 downTo 0) {
                    if (element == vector.a[i]) return i
                }
                -1
            }
        }
    }
    override fun removeAt(index: Int): T = when (kind) {
        0 -> { nm5.a(index, this); (backing as ia5).l(index) as T }
        else -> { bb5.a(index, this); (backing as ab5).k(index) as T }
    }
    override fun add(index: Int, element: T) {
        when (kind) {
            0 -> {
                val list = backing as ia5
                // An index equal to the count is accepted and appends.
                if (index < 0 || index > list.b) { list.o(index); throw kotlin.KotlinNullPointerException() }
                val newSize = list.b + 1
                val oldItems = list.a
                if (oldItems.size < newSize) list.n(newSize, oldItems)
                // list.a is read again because list.n may have replaced the storage.
                val items = list.a
                // Example: with 3 elements, add(1, x) needs capacity 4, calls g00.f since 1 is not
                // 3, writes x at 1 and sets b to 4; add(3, x) skips g00.f.
                if (index != list.b) g00.f(items, index + 1, items, index, list.b)
                items[index] = element
                list.b++
            }
            else -> (backing as ab5).a(index, element)
        }
    }
    override fun addAll(index: Int, elements: Collection<T>): Boolean = when (kind) {
        0 -> {
            val list = backing as ia5
            if (index < 0 || index > list.b) { list.o(index); throw kotlin.KotlinNullPointerException() }
            // An empty collection returns false before any capacity or shift work.
            if (elements.isEmpty()) false else {
                val newSize = list.b + elements.size
                val oldItems = list.a
                if (oldItems.size < newSize) list.n(newSize, oldItems)
                val items = list.a
                if (index != list.b) g00.f(items, index + elements.size, items, index, list.b)
                var offset = 0
                for (element in elements) { items[offset + index] = element; offset++ }
                list.b += elements.size
                true
            }
        }
        else -> (backing as ab5).e(index, elements)
    }

    override fun set(index: Int, element: T): T = when (kind) {
        0 -> {
            nm5.a(index, this)
            val list = backing as ia5
            // Kind 0 checks the range twice, through nm5.a and against 0 until the count.
            if (index < 0 || index >= list.b) { list.f(index); throw kotlin.KotlinNullPointerException() }
            val items = list.a
            val previous = items[index]
            items[index] = element
            previous as T
        }
        else -> { bb5.a(index, this); val items = (backing as ab5).a
            val previous = items[index]; items[index] = element; previous as T }
    }
    override fun removeAll(elements: Collection<T>): Boolean = when (kind) {
        0 -> {
            val list = backing as ia5
            val oldSize = list.b
            // k is called once per element, so a duplicate in elements calls it twice; the result
            // is whether the count changed.
            for (element in elements) list.k(element)
            oldSize != list.b
        }
        else -> {
            val vector = backing as ab5
            if (elements.isEmpty()) false else {
                val oldSize = vector.c
                for (element in elements) vector.j(element)
                oldSize != vector.c
            }
        }
    }
    override fun retainAll(elements: Collection<T>): Boolean = when (kind) {
        0 -> {
            val list = backing as ia5
            val oldSize = list.b
            val items = list.a
            // Walks from the end so that removing index i never shifts an index still to be
            // visited; an empty collection removes every element.
            for (i in oldSize - 1 downTo 0) { if (elements.contains(items[i])) null else list.l(i) }
            oldSize != list.b
        }
        else -> {
            val vector = backing as ab5
            val oldSize = vector.c
            for (i in oldSize - 1 downTo 0) {
                if (elements.contains(vector.a[i])) null else vector.k(i)
            }
            oldSize != vector.c
        }
    }
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = when (kind) {
        // The range is checked first, then ha5 receives this view, both bounds and the kind flag.
        0 -> { nm5.b(fromIndex, toIndex, this); ha5(this, fromIndex, toIndex, 0) }
        else -> { bb5.b(fromIndex, toIndex, this); ha5(this, fromIndex, toIndex, 1) }
    }
}
