/*
 * Carries one article result's id, type and description, and overrides ResourceResult's title and
 * imageUrl.
 */
package unnamed

data class ArticleResource(
    val id: String,
    override val title: String,
    override val imageUrl: String,
    val type: String,
    val description: String
) : ResourceResult() {
    companion object
}
