/*
 * Wraps the decoded availability data; `result` has no default, so decoding requires it.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayAvailabilityResponse(
    val result: StayAvailabilityResultResponse
)
