/*
 * Holds one curated section decoded by kotlinx.serialization, keeping each item as an undecoded
 * JsonElement.
 */
package com.bridero.kint5.data.network.model.curation

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only id, type and items reject null values.
 */
@Serializable
data class SectionApiModel(
    val id: String,
    val type: String,
    val items: List<JsonElement>,
    val title: String?,
    val subtitle: String?,
    val layout: String?,
    val landingLink: String?,
    val mobileCoverImage: String?
)
