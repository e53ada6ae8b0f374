/*
 * Serializable review summary holding per-platform review entries plus a total count and a Float
 * total rating.
 */
package com.bridero.kint5.data.network.model.tna

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductReviewApiModel(
    val platforms: List<TnaProductReviewPlatformApiModel>,
    val totalCount: Int,
    val totalRating: Float,
)
