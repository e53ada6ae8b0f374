/*
 * Pairs a delimited date pattern with its delimiter-free form.
 */
package unnamed

data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char,
) {
    val pattern: String = patternWithDelimiters.replace(delimiter.toString(), "")
}
