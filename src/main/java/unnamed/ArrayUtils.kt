/*
 * Extension helpers for arrays: single-element extraction, conversion to lists and sets, linear
 * index searches and string joining. The generic indexOf and lastIndexOf match null slots with ==
 * null and other slots with element == slot. contains and containsElement succeed when the index
 * is at least 0. Most converters branch on size so that empty and one-element arrays get a plain
 * empty or single-element collection.
 */
package unnamed

import kotlin.ranges.IntRange

/**
 * Only size 1 returns a value. An empty array throws NoSuchElementException, and two or more chars
 * throw IllegalArgumentException.
 */
fun CharArray.single(): Char {
    return when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

public fun <T> Array<out T>.addAllTo(collection: HashSet<T>) {
    for (i in this) {
        collection.add(i)
    }
}
public fun LongArray.toList(): List<Long> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> map( { it })
    }
}
/**
 * Arrays of two or more elements are copied into a new mutable list, so later writes to the array
 * do not show in the result.
 */
public fun <T> Array<out T>.asList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> kotlin.collections.listOf(this[0])
        else -> this.toMutableList()
    }
}
/**
 * Larger arrays go into a LinkedHashSet sized by HashCapacity.mapCapacity, which keeps first-seen
 * order, so [a, b, a] gives {a, b}.
 */
public fun <T> Array<out T>.toSet(): Set<T> {
    return when (size) {
        0 -> emptySet()
        1 -> setOf(this[0])
        else -> toCollection(LinkedHashSet(HashCapacity.mapCapacity(size)))
    }
}
public fun IntArray.contains(element: Int): Boolean {
    return indexOf(element) >= 0
}

public fun <T> Array<out T>.containsElement(element: T): Boolean {
    return indexOf(element) >= 0
}
public fun <T : Any> Array<out T?>.filterNotNull(): ArrayList<T> {
    return filterNotNullTo(ArrayList<T>())
}

public fun <T> Array<out T>.first(): T {
    return if (isEmpty()) throw NoSuchElementException("Array is empty.") else this[0]
}

public fun IntArray.indices(): IntRange {
    return IntRange(0, lastIndex)
}
public fun LongArray.lastIndex(): Int {
    return size - 1
}

public fun <T> Array<out T>.lastIndex(): Int {
    return size - 1
}
public fun <T> Array<out T>.getOrNull(index: Int): T? {
    return if (index in indices) this[index] else null
}
/**
 * Returns the first matching index or -1, so [x, null, null] searched for null gives 1.
 */
public fun <T> Array<out T>.indexOf(element: T): Int {
    if (element == null) {
        for (index in indices) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in indices) {
            if (element == this[index]) {
                return index
            }
        }
    }
    return -1
}

/**
 * Joins with a bare comma and no spaces, so [1.0, 2.5] gives "[1.0,2.5]" and an empty array gives
 * "[]".
 */
fun DoubleArray.toStringDoubles(): String {
    var total = 0
    val sb = StringBuilder()
    sb.append("[")
    for (value in this) {
        total++
        if (total > 1) {
            sb.append(",")
        }
        sb.append(value.toString())
    }
    sb.append("]")
    return sb.toString()
}

/**
 * The separator goes before every element after the first; when transform is given, it replaces
 * toString.
 */
fun <T> Array<out T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    transform: ((T) -> CharSequence)? = null
): String {
    var total = 0
    val sb = StringBuilder()
    sb.append(prefix)
    for (value in this) {
        total++
        if (total > 1) {
            sb.append(separator)
        }
        if (transform != null) {
            sb.append(transform(value))
        } else {
            sb.append(value.toString())
        }
    }
    sb.append(postfix)
    return sb.toString()
}

/**
 * Scans from the last index downward, so [a, b, a] searched for a gives 2.
 */
public fun <T> Array<out T>.lastIndexOf(element: T): Int {
    if (element == null) {
        for (index in this.indices.reversed()) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in this.indices.reversed()) {
            if (element == this[index]) {
                return index
            }
        }
    }
    return -1
}
