/*
 * Describes a format part made only of fixed text. parseStructure splits that text into up to
 * three operations: a leading run of numeric characters, the plain text in the middle, and a
 * trailing numeric run. Each numeric run becomes its own number span. Equality, hash and string
 * form all come from the text alone.
 */
package unnamed

class ConstantFormatStructure(val text: String) : FormatPart {
  override fun createMatcher(): FormatMatcher {
    return ConstantFormatMatcher()
  }

  override fun parseStructure(): ParseStructure {
    // For example, "12ab34" yields a number span "12", plain text "ab" and a number span "34".
    // "123" yields only a number span, because nothing remains after the leading run. Empty text
    // yields no operations.
    val operations: List<Any> = if (text.length == 0) {
      emptyList()
    } else {
      buildList<Any> {
        var rest = text
        if (CharClassifier.isNumeric(rest[0])) {
          // Leading numeric run becomes its own number span.
          add(NumberSpanPart(listOf(FixedNumberPart(rest.takeWhile { CharClassifier.isNumeric(it) }))))
          rest = rest.dropWhile { CharClassifier.isNumeric(it) }
        }
        if (rest.length > 0) {
          if (CharClassifier.isNumeric(rest[rest.length - 1])) {
            // Split off the trailing numeric run from the plain text before it.
            add(PlainTextPart(rest.dropLastWhile { CharClassifier.isNumeric(it) }))
            add(NumberSpanPart(listOf(FixedNumberPart(rest.takeLastWhile { CharClassifier.isNumeric(it) }))))
          } else {
            add(PlainTextPart(rest))
          }
        }
      }
    }

    // The second list is always empty for a constant part.
    return ParseStructure(
      operations,
      emptyList<Any>()
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other is ConstantFormatStructure && this.text == other.text) {
      return true
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return this.text.hashCode()
  }

  override fun toString(): String {
    return "ConstantFormatStructure(${this.text})"
  }
}
