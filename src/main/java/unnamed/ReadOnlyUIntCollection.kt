/*
 * Exposes an IntArray as a read-only Collection of l09 values. Membership passes an element's
 * field a to j00.o together with the array. containsAll returns false once any element is not an
 * l09, and returns true for an empty argument.
 */
package unnamed

import java.util.Arrays

class ReadOnlyUIntCollection(
    val storage: IntArray
) : Collection<l09> {
    override val size: Int get() = storage.size
    override fun isEmpty(): Boolean = storage.isEmpty()
    override fun contains(element: l09): Boolean = j00.o(element.a, storage)
    override fun containsAll(elements: Collection<l09>): Boolean =
        (elements as Collection<*>).all { it is l09 && j00.o(it.a, storage) }
    override fun iterator(): Iterator<l09> = UIntArrayIterator(storage, 3)

    override fun equals(other: Any?): Boolean = other is ReadOnlyUIntCollection && storage == other.storage
    override fun hashCode(): Int = Arrays.hashCode(storage)
    override fun toString(): String = "UIntArray(storage=" + Arrays.toString(storage) + ")"
}
