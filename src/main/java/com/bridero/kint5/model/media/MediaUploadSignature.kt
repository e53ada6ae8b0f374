/*
 * Carries an upload signature that serializes with snake_case field names and can convert to a map
 * keyed the same way.
 */
package com.bridero.kint5.model.media

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaUploadSignature(
    val signature: String,
    @SerialName("api_key") val apiKey: String,
    @SerialName("public_id") val publicId: String,
    val timestamp: Int
) {
    /**
     * Map keys mirror the serialized field names.
     */
    fun toMap(): Map<String, Any> = mapOf(
        "signature" to signature,
        "api_key" to apiKey,
        "public_id" to publicId,
        "timestamp" to timestamp
    )
}
