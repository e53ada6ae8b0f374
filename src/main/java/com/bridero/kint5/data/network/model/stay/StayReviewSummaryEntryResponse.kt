/*
 * Pairs an ncPropertyId with its review summary, which stays null when the payload omits it.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayReviewSummaryEntryResponse(
    val ncPropertyId: String,
    val summary: StayReviewSummaryResponse? = null
)
