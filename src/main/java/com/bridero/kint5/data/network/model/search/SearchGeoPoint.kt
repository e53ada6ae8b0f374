/*
 * Serializable geo filter pairing a required coordinate with a nullable distance.
 */
package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchGeoPoint(
    val location: SearchLocation,
    val distance: Int?,
)
