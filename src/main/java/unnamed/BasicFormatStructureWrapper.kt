/*
 * Adapts a FieldDirective to ObservableSource by forwarding structure and template requests to its
 * formatter and parser, with equality and hashing taken entirely from the wrapped directive.
 */
package unnamed

class BasicFormatStructureWrapper(val delegate: FieldDirective) : ObservableSource {
    override fun getStructure(): FormatterPart {
        return delegate.formatter()
    }

    override fun getTemplate(): ParserPart {
        return delegate.parser()
    }

    override fun equals(other: Any?): Boolean {
        return other is BasicFormatStructureWrapper && delegate == other.delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "BasicFormatStructure($delegate)"
    }
}
