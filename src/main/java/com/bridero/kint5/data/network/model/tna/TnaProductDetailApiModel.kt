/*
 * Describes one product's detail payload decoded by kotlinx.serialization, placing network models
 * for images, badges and review beside domain types for geotags, categories, places and price.
 */
package com.bridero.kint5.data.network.model.tna

import com.bridero.kint5.model.product.TnaProductCategory
import com.bridero.kint5.model.product.TnaProductGeotag
import com.bridero.kint5.model.product.TnaProductPlace
import com.bridero.kint5.model.product.TnaProductPrice
import kotlinx.serialization.Serializable

/**
 * Only id, name, geotags and categories reject JSON null, and geotags arrive as a list of lists.
 */
@Serializable
data class TnaProductDetailApiModel(
    val id: String,
    val name: String,
    val description: String?,
    val images: List<TnaProductImageApiModel>?,
    val geotags: List<List<TnaProductGeotag>>,
    val categories: List<TnaProductCategory>,
    val places: List<TnaProductPlace>?,
    val price: TnaProductPrice?,
    val badges: List<TnaProductBadgeApiModel>?,
    val review: TnaProductReviewApiModel?
)
