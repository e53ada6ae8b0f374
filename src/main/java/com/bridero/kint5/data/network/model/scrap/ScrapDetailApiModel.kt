/*
 * Serializable record pairing its own id with one nested ScrapContentApiModel under content.
 */
package com.bridero.kint5.data.network.model.scrap

import kotlinx.serialization.Serializable

@Serializable
data class ScrapDetailApiModel(
    val id: String,
    val content: ScrapContentApiModel
)
