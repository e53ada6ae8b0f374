/*
 * Serializable wrapper that carries a batch of property requests in one body.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayPropertyListRequest(
    val requests: List<StayPropertyRequestBody>
)
