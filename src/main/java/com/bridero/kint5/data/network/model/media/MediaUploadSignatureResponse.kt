/*
 * Serializable response whose token field holds a single MediaUploadSignature object.
 */
package com.bridero.kint5.data.network.model.media

import com.bridero.kint5.model.media.MediaUploadSignature
import kotlinx.serialization.Serializable

@Serializable
data class MediaUploadSignatureResponse(
    val token: MediaUploadSignature,
)
