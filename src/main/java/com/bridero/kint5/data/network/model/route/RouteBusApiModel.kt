/*
 * Serializable pair of name and type strings, both required when decoding because neither has a
 * default.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

@Serializable
data class RouteBusApiModel(
    val name: String,
    val type: String
)
