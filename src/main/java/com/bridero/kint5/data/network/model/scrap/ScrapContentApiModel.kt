/*
 * Serializable pair of id and type strings, both required because neither has a default.
 */
package com.bridero.kint5.data.network.model.scrap

import kotlinx.serialization.Serializable

@Serializable
data class ScrapContentApiModel(
    val id: String,
    val type: String
)
