/*
 * Pairs paragraph intrinsics with a start and end index; toString prints the name
 * ParagraphIntrinsicInfo.
 */
package unnamed

data class TextParagraphInfo(
    val intrinsics: ParagraphIntrinsics,
    val startIndex: Int,
    val endIndex: Int
) {
    override fun toString(): String =
        "ParagraphIntrinsicInfo(intrinsics=" + intrinsics + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ")"
}
