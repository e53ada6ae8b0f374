/*
 * Serializable review summary whose fields default to zero or an empty advantages list, so missing
 * JSON keys still decode.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayReviewSummaryApiModel(
    val reviewCount: Int = 0,
    val ratingPeriod: Int = 0,
    val rating: Double = 0.0,
    val advantageKeywordReviewCount: Int = 0,
    val advantages: List<StayReviewAdvantageApiModel> = emptyList(),
)
