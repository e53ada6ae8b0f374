package unnamed

import java.util.ArrayList

@JvmField
val content = u(2)

/** Removes the entries located between [start] (inclusive) and [end] (exclusive). */
fun trimBefore(
    start: Int,
    end: Int,
    list: MutableList<r24>
) {
    var index: Int = binarySearchKey(start, list)
    if (index < 0) {
        index += 1
        // Turns a not-found result into the insertion point: -3 becomes 2.
        index = -index
    }
    while (true) {
        // Relies on the list being sorted by b; removing at index shifts the next entry into
        // place.
        if (index >= list.size || list[index].b >= end) {
            break
        }
        list.removeAt(index = index)
    }
}

/** Adds the nodes found in [group] and its children to [nodes]. */
fun collectNodes(
    reader: wx7,
    nodes: ArrayList<Any?>,
    group: Int
) {
    val isNode = reader.l(group)
    val groups = reader.b
    if (isNode) {
        nodes.add(reader.n(group))
        return
    }
    // Each group takes 5 ints, and offset 3 is added to group to give end: group 4 with 3 ends at
    // 7.
    var end = groups[group * 5 + 3] + group
    var child = group + 1
    while (true) {
        if (child >= end) {
            break
        }
        collectNodes(reader, nodes, group = child)
        // Jumps past the child's whole subtree to its next sibling.
        child += groups[child * 5 + 3]
    }
}

/** Binary search by location; returns -(insertion point + 1) when not found. */
fun binarySearchKey(
    location: Int,
    list: List<r24>
): Int {
    var low = 0
    var high = list.size - 1
    while (true) {
        if (low <= high) {
            // Infix ushr binds looser than +, so this is (low + high) ushr 1, which stays
            // non-negative on overflow.
            val mid = low + high ushr 1
            val comparison = list[mid].b.compareTo(location)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
            continue
        }
        // Searching 2 in b values [1, 3] returns -2.
        return -(low + 1)
    }
}

/** Searches the joined keys nested in [value] for the pair ([left], [right]). */
fun findEntry(
    value: Any?,
    left: Any?,
    right: Int?
): Any? {
    if (value !is f54) {
        return null
    }
    val second = value.b
    val first = value.a
    if (first == left && second == right) {
        return value
    }
    // The first branch is searched fully before the second.
    return findEntry(first, left, right) ?: findEntry(second, left, right)
}

fun verifySlot(writer: by7, group: Int, expected: Any?) {
    val slot = writer.h(group)
    val actual = writer.c[slot]
    // The slot is cleared before the identity check, so it is cleared even on a mismatch.
    writer.c[slot] = ComposerEmpty.b
    if (expected === actual) return

    CompositionKeyHolder.a("Slot table is out of sync (expected $expected, got $actual)")
}
