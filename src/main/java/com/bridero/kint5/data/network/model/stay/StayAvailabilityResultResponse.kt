/*
 * Lists property availability entries; a missing `properties` key decodes as an empty list.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayAvailabilityResultResponse(
    val properties: List<StayPropertyAvailabilityResponse> = emptyList()
)
