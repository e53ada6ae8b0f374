/*
 * Pairs a head format with alternative formats. Formatting goes only through the head. Parsing
 * builds a chain with no operations, holding the head's parser followed by one parser per
 * alternative. Equality checks the head and the alternatives, and the hash mixes the head's parts
 * with the alternatives list.
 */
package unnamed

class AlternativesParsing(
    @JvmField val head: CompositeFormat,
    @JvmField val alternatives: ArrayList<*>,
) : FormatPart {

    override fun formatter(): PartFormatter {
        return head.formatter()
    }

    override fun parser(): ParserChain {
        val operations = EmptyItems.INSTANCE
        val parsers = kotlin.collections.a.b()
        parsers.add(head.parser())
        val alternatives = this.alternatives
        val size = alternatives.size
        var i = 0
        // Alternatives are added in list order after the head's parser; an element that is not a
        // ParsableFormat throws ClassCastException at the cast.
        while (i < size) {
            val alternative = alternatives[i]
            i++
            parsers.add((alternative as ParsableFormat).parser())
        }
        val built = kotlin.collections.a.a(parsers)
        return ParserChain(operations, built)
    }

    override fun equals(other: Any?): Boolean {
        if (other is AlternativesParsing) {
            if (head == other.head && alternatives == other.alternatives) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val partsHash = head.parts.hashCode() * 31
        return alternatives.hashCode() + partsHash
    }

    override fun toString(): String {
        return "AlternativesParsing(" + alternatives + ")"
    }
}
