/*
 * Serializable lat and lng pair of doubles, both required when decoding because neither has a
 * default.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

@Serializable
data class RouteLocationApiModel(
    val lat: Double,
    val lng: Double
)
