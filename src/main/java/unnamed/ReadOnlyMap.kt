/*
 * Implements a read-only map whose every lookup comes from the abstract entries set: size,
 * containsKey, get and containsValue all scan it, and equals, hashCode and toString are built from
 * it. Key and value views are created on first use and cached in volatile fields.
 */
package unnamed

abstract class ReadOnlyMap() : Map<Any?, Any?> {

    /**
     * The Int argument is ignored and the no-arg constructor runs.
     */
    constructor(commandQueueThread: Int) : this()

    abstract override val entries: Set<Map.Entry<Any?, Any?>>

    @Volatile
    @JvmField
    var keySetView: MapViewCollection? = null

    @Volatile
    @JvmField
    var valuesView: Mapper? = null

    override val size: Int
        get() = entries.size

    override val keys: Set<Any?>
        get() {
            // Creation is not synchronized, so two threads may each build a view; the volatile
            // field makes each reader see a fully set reference.
            if (keySetView == null) {
                keySetView = MapViewCollection(this, 2)
            }
            return keySetView!!
        }

    override fun containsKey(other: Any?): Boolean {
        // Presence comes from finding the entry, so a key mapped to null still counts as
        // contained.
        return findEntry(other) != null
    }

    override fun containsValue(other: Any?): Boolean {
        val valuesList = entries

        if (valuesList is Collection && valuesList.isEmpty()) {
            return false
        } else {
            val valuesListIterator: Iterator<Map.Entry<Any?, Any?>> =
                valuesList.iterator()
            while (valuesListIterator.hasNext()) {
                if (valuesListIterator.next().value == other) {
                    return true
                }
            }
        }

        return false
    }

    override fun get(obj: Any?): Any? {
        val entry = findEntry(obj)

        return entry?.value
    }

    fun findEntry(other: Any?): Map.Entry<Any?, Any?>? {
        val fixedSet: Set<Map.Entry<Any?, Any?>> = this.entries

        // Linear scan returning the first entry whose key equals the argument, so each lookup
        // costs time proportional to size. For entries {a=1}, findEntry("a") gives a=1 and
        // findEntry("b") gives null.
        return fixedSet.asSequence().find {
            it.key == other
        }
    }

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    override val values: Collection<Any?>
        get() {
            if (valuesView == null) valuesView = Mapper(this, 0)

            return valuesView!!
        }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        // With equal sizes, finding every entry of the other map here with the same value proves
        // equality.
        if (size != other.size) {
            return false
        }
        val defaultView = other.entries
        if (defaultView is Collection<*> && defaultView.isEmpty()) {
            return true
        }
        for (element: Map.Entry<*, *>? in defaultView) {
            if (element == null) {
                return false
            }
            val key = element.key
            val value = element.value
            val other2 = this[key]
            // get returns null both for a missing key and a null value, so containsKey tells them
            // apart. For this {j=null} and other {k=null}, get(k) is null like the value, but k is
            // absent, so the result is false.
            if (value != other2 || (other2 == null && !containsKey(key))) {
                return false
            }
        }
        return true
    }

    final override fun hashCode(): Int {
        return entries.hashCode()
    }

    final override fun toString(): String {
        // For entries a=1 and b=2 this gives "{a=1, b=2}".
        return entries.joinToString(
            separator = ", ",
            prefix = "{",
            postfix = "}"
        ) { entry -> "${entry.key}=${entry.value}" }
    }

    companion object
}
