/*
 * Envelope whose single body field carries the decoded product detail record.
 */
package com.bridero.kint5.data.network.model.tna

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductDetailResponse(
    val body: TnaProductDetailApiModel
)
