/*
 * Wraps one placeId string, serialized under that property name by kotlinx.serialization.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlaceScheduleRequest(
    val placeId: String
)
