/*
 * Nullable video details, serializable or read from an untyped map.
 */
package com.bridero.kint5.model.media

import kotlinx.serialization.Serializable

@Serializable
data class VideoMetadata(
    val duration: Double?,
    val bitRate: Int?,
    val format: String?
) {
    /**
     * Absent or mistyped entries become null, so an Int duration of 5 yields null.
     */
    constructor(map: Map<Any, Any?>) : this(
        duration = map["duration"] as? Double,
        bitRate = map["bit_rate"] as? Int,
        format = map["format"] as? String
    )
}
