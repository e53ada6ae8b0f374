/*
 * Wraps a single placeId string in an object that kotlinx serialization can encode and decode.
 */
package com.bridero.kint5.data.network.model.schedule

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlaceIdApiModel(
    val placeId: String
)
