/*
 * Wraps a string-keyed map of values. Equality and the hash code come from the map, and iterating
 * yields key/value pairs.
 */
package unnamed

import kotlin.Pair

class Parameters(val entries: Map<String, Any?>) : Iterable<Pair<String, Any?>> {

    companion object {
        /**
         * A shared instance with no entries. It equals any other Parameters whose map is empty.
         */
        @JvmField
        val EMPTY: Parameters = Parameters(emptyMap<String, Any?>())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Parameters) return false
        return entries == other.entries
    }

    override fun hashCode(): Int = entries.hashCode()

    /**
     * Copies the entries into a new list at call time, in the map's own order, and a null value
     * becomes a pair with a null second. Changes to the map after this call don't appear in the
     * iterator it returns.
     */
    override fun iterator(): Iterator<Pair<String, Any?>> {
        val result = ArrayList<Pair<String, Any?>>(entries.size)
        for (entry in entries.entries) {
            val key = entry.key
            // Each entry is turned into a pair here.
            when (entry.value) {
                null -> {
                    result.add(Pair(key, null))
                }
                else -> {
                    result.add(Pair(key, entry.value))
                }
            }
        }
        return result.iterator()
    }

    override fun toString(): String = "Parameters(entries=$entries)"
}
