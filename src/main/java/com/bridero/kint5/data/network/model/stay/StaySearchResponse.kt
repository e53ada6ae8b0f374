/*
 * Serializable stay search response; if the items field is missing, it decodes as an empty list.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StaySearchResponse(
    val items: List<StaySearchItemResponse> = emptyList(),
)
