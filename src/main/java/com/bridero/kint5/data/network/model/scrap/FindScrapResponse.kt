/*
 * Serializable wrapper holding a non-null list of ScrapApiModel entries.
 */
package com.bridero.kint5.data.network.model.scrap

import kotlinx.serialization.Serializable

@Serializable
data class FindScrapResponse(
    val scraps: List<ScrapApiModel>
)
