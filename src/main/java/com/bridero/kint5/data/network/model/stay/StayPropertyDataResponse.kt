/*
 * Serializable model of one stay property's name, address and images.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

/**
 * A missing address decodes to a default instance, and missing images decode to null.
 */
@Serializable
data class StayPropertyDataResponse(
    val propertyName: String,
    val addressInfo: StayAddressInfoResponse = StayAddressInfoResponse(),
    val images: List<StayPropertyImageResponse>? = null
)
