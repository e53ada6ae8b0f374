/*
 * Serializable property image URL; isMain decodes to null when absent.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayPropertyImageResponse(
    val url: String,
    val isMain: Boolean? = null
)
