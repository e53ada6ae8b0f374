/*
 * API error payload whose fields all default to null, so missing JSON keys still decode.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable

@Serializable
data class Kint5ApiError(
    val status: Int? = null,
    val errorCode: String? = null,
    val message: String? = null,
    val modal: Boolean? = null,
    val metadata: ApiErrorMetadata? = null,
)
