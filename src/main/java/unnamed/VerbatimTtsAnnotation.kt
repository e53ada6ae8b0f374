/*
 * Text annotation carrying a verbatim string; equality, hash and string form depend only on that
 * string.
 */
package unnamed

class VerbatimTtsAnnotation(val verbatim: String) : TextAnnotation {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerbatimTtsAnnotation) {
            return false
        }
        if (this.verbatim != other.verbatim) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
