/*
 * Wraps a tag map as a value type whose equality, hash and text all follow the wrapped map.
 */
package unnamed

import java.util.Objects

class Tags(val tags: Map<*, *>) {
    companion object {
        /**
         * EMPTY wraps sg2.a, and requireNonNull throws during companion setup if that is null.
         */
        val EMPTY = Tags(Objects.requireNonNull(sg2.a))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Tags && tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=" + tags + ")"
    }
}
