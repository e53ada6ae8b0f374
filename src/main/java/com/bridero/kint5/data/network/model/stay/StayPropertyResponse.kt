/*
 * Pairs a property identifier with its StayPropertyDataResponse payload for kotlinx.serialization.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayPropertyResponse(
    val propertyId: String,
    val data: StayPropertyDataResponse,
)
