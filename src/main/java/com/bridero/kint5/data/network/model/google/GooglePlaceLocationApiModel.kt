/*
 * Serializable pair of required doubles, lat and lng; decoding fails if either is missing.
 */
package com.bridero.kint5.data.network.model.google

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlaceLocationApiModel(
    val lat: Double,
    val lng: Double
)
