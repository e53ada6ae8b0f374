/*
 * Wraps the per-property review summary entries from one response; items is required, so a payload
 * without it fails to decode.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayReviewSummaryListResponse(
    val items: List<StayReviewSummaryEntryResponse>
)
