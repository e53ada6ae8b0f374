/*
 * Serializable request body that wraps MediaUploadMetadata items in a list under the media key.
 */
package com.bridero.kint5.data.network.model.media

import com.bridero.kint5.model.media.MediaUploadMetadata
import kotlinx.serialization.Serializable

@Serializable
data class MediaUploadMetaRequest(
    val media: List<MediaUploadMetadata>,
)
