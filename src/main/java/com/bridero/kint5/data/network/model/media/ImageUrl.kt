/*
 * Serializable wrapper around one url string, which decodes to null when absent.
 */
package com.bridero.kint5.data.network.model.media

import kotlinx.serialization.Serializable

@Serializable
data class ImageUrl(val url: String? = null)
