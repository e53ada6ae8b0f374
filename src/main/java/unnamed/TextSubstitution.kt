/*
 * Holds an original text, its mutable substitute, a display flag and an optional layout cache, and
 * toString prints only the flag and the cache.
 */
package unnamed

data class TextSubstitution(
    val originalText: String,
    var substitutedText: String,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null
) {
    override fun toString(): String =
        "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
}
