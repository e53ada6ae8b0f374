/*
 * Serializable category tree node whose child list nests further categories, possibly null.
 */
package com.bridero.kint5.model.product

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductCategory(
    val id: String,
    val code: String,
    val name: String,
    val child: List<TnaProductCategory>?,
)
