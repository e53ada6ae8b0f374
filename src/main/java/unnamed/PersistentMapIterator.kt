/*
 * Walks a PersistentHashMap trie as a mutable iterator. next records the key under the cursor
 * before advancing. remove deletes that key from the map and then rebuilds the cursor path toward
 * the key that comes next. The map's modCount is snapshotted and checked on each next.
 */
package unnamed

open class PersistentMapIterator(
    val map: PersistentHashMap,
    buffer: Array<MapIteratorNode>
) : MutableMapIteratorBase(map.node, buffer), MutableIterator<Any?> {

    var expectedModCount: Int = map.modCount
    var lastKey: Any? = null
    /**
     * Set by next and cleared by remove, so at most one remove is allowed per next.
     */
    var canRemove = false

    final override fun next(): Any? {
        if (map.modCount != expectedModCount) {
            ModificationErrors.throwConcurrentModification()
            return null
        }
        if (!hasNextElement) {
            IteratorErrors.throwNoSuchElement()
            return null
        }

        // The key is read at the current level's cursor; each entry takes two buffer cells, as the
        // collision scan below shows by stepping 2.
        lastKey = iterators[index].buffer[iterators[index].position]
        canRemove = true

        return super.next()
    }

    final override fun remove() {
        if (!canRemove) {
            IteratorErrors.throwIllegalState()
            return
        }

        val hasNext = hasNextElement
        if (hasNext) {
            if (!hasNext) {
                IteratorErrors.throwNoSuchElement()
                return
            }
            val key = iterators[index].buffer[iterators[index].position]
            map.remove(lastKey)
            resetPath(key.hashCode(), map.node, key, 0)
        } else {
            map.remove(lastKey)
        }

        lastKey = null
        canRemove = false
        // The iterator's own removal changed modCount, so the snapshot is refreshed; otherwise the
        // following next would fail.
        expectedModCount = map.modCount
    }

    fun resetPath(hashCode: Int, node: MapNode, key: Any?, shift: Int) {
        val currentShift = shift * 5

        // shift counts trie levels, and each level uses 5 hash bits. At level 7 currentShift is
        // 35, so the hash is used up and the node's buffer is scanned linearly for key.
        if (currentShift > 30) {
            iterators[shift].reset(node.buffer, node.buffer.size, 0)
            while (iterators[shift].buffer[iterators[shift].position] != key) {
                iterators[shift].position += 2
            }
            index = shift
            return
        }

        val positionMask = 1 shl HashUtils.indexSegment(hashCode, currentShift)

        // If the key is stored inline in this node, the cursor stops at its pair. Otherwise this
        // level points at the child index and the search descends one level.
        if (node.hasEntryAt(positionMask)) {
            val pairIndex = node.entryKeyIndex(positionMask)
            iterators[shift].reset(
                node.buffer,
                Integer.bitCount(node.dataMap) * 2,
                pairIndex
            )
            index = shift
            return
        }

        val nodeIndex = node.nodeIndex(positionMask)
        val child = node.nodeAtIndex(nodeIndex)

        iterators[shift].reset(
            node.buffer,
            Integer.bitCount(node.dataMap) * 2,
            nodeIndex
        )
        resetPath(hashCode, child, key, shift + 1)
    }
}
