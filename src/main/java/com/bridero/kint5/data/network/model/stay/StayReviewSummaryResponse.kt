/*
 * Holds a review summary and its sort types, decoding missing fields as null and an empty list.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayReviewSummaryResponse(
    val summary: StayReviewSummaryApiModel? = null,
    val availableSortTypes: List<String> = emptyList()
)
