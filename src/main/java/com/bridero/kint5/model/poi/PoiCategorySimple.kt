/*
 * Serializable pair of a category id and its name.
 */
package com.bridero.kint5.model.poi

import kotlinx.serialization.Serializable

@Serializable
data class PoiCategorySimple(
    val id: String,
    val name: String
)
