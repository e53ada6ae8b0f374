/*
 * Decoded availability for one property; a missing roomRates field decodes to an empty list.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayPropertyAvailabilityResponse(
    val propertyId: String,
    val roomRates: List<StayRoomRateResponse> = emptyList(),
)
