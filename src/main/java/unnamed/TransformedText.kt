package unnamed

/**
 * Pairs an annotated text with its offset mapping, with data-class equality over both.
 */
data class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
)
