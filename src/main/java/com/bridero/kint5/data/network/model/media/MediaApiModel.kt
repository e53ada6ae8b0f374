/*
 * Serializable media record whose fields are all nullable; sizes maps string keys to ImageUrl
 * values.
 */
package com.bridero.kint5.data.network.model.media

import kotlinx.serialization.Serializable

@Serializable
data class MediaApiModel(
    val id: String?,
    val type: String?,
    val cloudinaryId: String?,
    val sizes: Map<String, ImageUrl>?,
    val width: Int?,
    val height: Int?
)
