/*
 * Holds one stay from a search result, decoded with kotlinx.serialization.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

/**
 * Only id and name are required: missing optional fields decode as null, review score and count as
 * zero, and soldOut as false.
 */
@Serializable
data class StaySearchItemResponse(
    val id: String,
    val name: String,
    val thumbnailUrl: String? = null,
    val city: String? = null,
    val localReviewScore: Double = 0.0,
    val localReviewCount: Int = 0,
    val soldOut: Boolean = false,
    val salePrice: Double? = null,
    val originalPrice: Double? = null,
    val discountRate: Int? = null,
    val currency: String? = null
)
