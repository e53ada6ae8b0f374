/*
 * Serializable container pairing optional scrap and review metadata; either part may be null.
 */
package com.bridero.kint5.data.network.model.metadata

import kotlinx.serialization.Serializable

@Serializable
data class ServiceMetadata(
    val scrap: ScrapMetadata?,
    val review: ReviewMetadata?,
)
