/*
 * Carries one product entry of a list response, decoded from JSON; the thumbnail reuses the image
 * model, while geotags, categories and price use domain types.
 */
package com.bridero.kint5.data.network.model.tna

import com.bridero.kint5.model.product.TnaProductCategory
import com.bridero.kint5.model.product.TnaProductGeotag
import com.bridero.kint5.model.product.TnaProductPrice
import kotlinx.serialization.Serializable

/**
 * Geotags nest as a list of lists, so each inner list is one group.
 */
@Serializable
data class TnaProductListApiModel(
    val id: String,
    val name: String,
    val description: String?,
    val thumbnail: TnaProductImageApiModel?,
    val geotags: List<List<TnaProductGeotag>>,
    val categories: List<TnaProductCategory>,
    val price: TnaProductPrice?,
    val badges: List<TnaProductBadgeApiModel>?,
    val review: TnaProductReviewApiModel?
)
