/*
 * UI model for a recommended place; its selected state sits outside equals, hashCode and copy.
 */
package unnamed

data class RecommendedPlaceItemUiModel(
    val id: String,
    val title: String,
    val category: String?,
    val areasName: String?,
    val imageUrl: String,
    val type: CategoryType,
) {
    val selected = androidx.compose.runtime.mutableStateOf(false)

    companion object
}
