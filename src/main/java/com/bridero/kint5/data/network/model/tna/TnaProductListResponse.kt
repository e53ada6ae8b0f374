/*
 * Serializable wrapper decoding a response whose body is a TnaProductListApiModel list.
 */
package com.bridero.kint5.data.network.model.tna

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductListResponse(
    val body: List<TnaProductListApiModel>,
)
