/*
 * Serializable part of a stay search request that limits the search to one region id.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StaySearchMatchRequest(
    val regionId: String,
)
