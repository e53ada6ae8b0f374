/*
 * Mutable builder over a persistent insertion-ordered set. Each element maps to a ListEntry that
 * holds its previous and next neighbours, so the map forms a doubly linked list, and first and
 * last mark its two ends. Adding appends at last and removing splices the neighbours together.
 * build freezes the map and returns a set.
 */
package unnamed

class OrderedSetBuilder<E>(
    private var persistentSet: u66<E>,
) : AbstractMutableSet<E>() {

    private var first: Any? = persistentSet.a
    private var last: Any? = persistentSet.b
    private val backingMap: m66<E, ListEntry> = persistentSet.c.g()

    override val size get() = backingMap.size

    override fun contains(element: E): Boolean = backingMap.containsKey(element)

    override fun add(element: E): Boolean {
        if (backingMap.containsKey(element)) return false // element already in a set

        if (isEmpty()) {
            first = element
            last = element
            backingMap[element] = ListEntry()
            return true
        }

        // Appending C after A,B rewrites B's entry to point forward to C, then links C back to B.
        val lastElement = backingMap[last] as ListEntry
        backingMap[last] = ListEntry(lastElement.previous, element)
        backingMap[element] = ListEntry(last)
        last = element

        return true
    }

    override fun iterator(): MutableIterator<E> {
        return OrderedSetIterator(this)
    }

    override fun remove(element: E): Boolean {
        val entry = backingMap.remove(element) as ListEntry? ?: return false

        val previous = entry.previous
        val next = entry.next

        // EmptyMarker as a neighbour means the element was at an end, so first or last moves
        // instead. Removing the middle B from A,B,C relinks A to C.
        if (previous !== EmptyMarker) {
            val previousEntry = backingMap[previous] as ListEntry
            backingMap[previous] = ListEntry(previousEntry.previous, next)
        } else {
            first = next
        }

        if (next !== EmptyMarker) {
            val nextEntry = backingMap[next] as ListEntry
            backingMap[next] = ListEntry(previous, nextEntry.next)
        } else {
            last = previous
        }

        return true
    }

    override fun clear() {
        backingMap.clear()
        first = EmptyMarker
        last = EmptyMarker
    }

    fun build(): u66<E> {
        val newMap = backingMap.f()
        // If freezing gives back the original map by identity, the existing set is reused rather
        // than a new one being built.
        persistentSet = if (newMap === persistentSet.c) {
            persistentSet
        } else {
            u66(first, last, newMap)
        }
        return persistentSet
    }
}
