/*
 * Serializable network response that carries `popularPois` as a plain list of strings.
 */
package com.bridero.kint5.data.network.model.trip

import kotlinx.serialization.Serializable

@Serializable
data class PopularPoisResponse(
    val popularPois: List<String>
)
