/*
 * Serializable body whose media field holds a list of MediaApiModel entries.
 */
package com.bridero.kint5.data.network.model.media

import kotlinx.serialization.Serializable

@Serializable
data class MediaListResponse(
    val media: List<MediaApiModel>,
)
