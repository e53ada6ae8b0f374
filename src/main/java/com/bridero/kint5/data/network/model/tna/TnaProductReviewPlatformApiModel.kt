/*
 * Serializable network model that pairs a review platform name with its review count and rating.
 */
package com.bridero.kint5.data.network.model.tna

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductReviewPlatformApiModel(
    val platform: String,
    val count: Int,
    val rating: Float,
)
