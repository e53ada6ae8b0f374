/*
 * Builds a deferred error message that names what the parser expected and quotes the input it got.
 */
package unnamed

fun ExpectedMessage(
    parser: StringParser,
    input: String,
    position: Int,
    offset: Int,
) = { "Expected ${parser.expected} but got ${input.subSequence(position, offset + position + 1)}" }
