/*
 * Serializable wrapper that decodes a response body holding a list of trips.
 */
package com.bridero.kint5.data.network.model.trip

import kotlinx.serialization.Serializable

@Serializable
data class TripsResponse(
    val trips: List<TripApiModel>
)
