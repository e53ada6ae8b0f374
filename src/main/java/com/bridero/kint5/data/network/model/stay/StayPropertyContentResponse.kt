/*
 * Decoded content for one property: the name and coordinates are required, while a missing
 * thumbnail or star rating decodes to null.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayPropertyContentResponse(
    val propertyId: String,
    val thumbnailImageUrl: String? = null,
    val propertyName: String,
    val hotelStar: Double? = null,
    val latitude: Double,
    val longitude: Double,
)
