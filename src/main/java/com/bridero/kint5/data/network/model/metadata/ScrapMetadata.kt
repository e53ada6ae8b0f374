/*
 * Serializable wrapper whose nullable global field carries the scrap statistics.
 */
package com.bridero.kint5.data.network.model.metadata

import kotlinx.serialization.Serializable

@Serializable
data class ScrapMetadata(
    val global: ScrapMetadataDetail?
)
