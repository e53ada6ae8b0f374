/*
 * Serializable category nested in an explore area, with its type kept as a raw string and icons
 * allowed to be null.
 */
package com.bridero.kint5.data.network.model.explore

import com.bridero.kint5.model.explore.ExploreCategoryIcons
import kotlinx.serialization.Serializable

@Serializable
data class ExploreCategoryApiModel(
    val id: String,
    val name: String,
    val type: String,
    val icons: ExploreCategoryIcons?,
)
