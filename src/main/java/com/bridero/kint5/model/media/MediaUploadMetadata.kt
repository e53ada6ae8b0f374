package com.bridero.kint5.model.media

import kotlinx.serialization.Serializable

/**
 * From a map, a missing or non-String type, id or url throws; width and height become null unless
 * Int.
 */
@Serializable
data class MediaUploadMetadata(
    val type: String,
    val cloudinaryId: String,
    val url: String,
    val width: Int?,
    val height: Int?,
    val metadata: VideoMetadata?
) {
    // Builds the metadata from an upload result map; video uploads also carry video metadata.
    constructor(map: Map<Any, Any?>) : this(
        map["resource_type"] as String,
        map["public_id"] as String,
        map["url"] as String,
        map["width"] as? Int,
        map["height"] as? Int,
        if (map["resource_type"] == "video") VideoMetadata(map) else null
    )
}
