/*
 * Immutable category record holding an id, a name, a type and optional icons.
 */
package unnamed

import com.bridero.kint5.model.explore.ExploreCategoryIcons

data class ExploreCategory(
    val id: String,
    val name: String,
    val type: ExploreCategoryType,
    val icons: ExploreCategoryIcons?
)
