/*
 * Serializable wrapper whose nullable global field carries the review statistics.
 */
package com.bridero.kint5.data.network.model.metadata

import kotlinx.serialization.Serializable

@Serializable
data class ReviewMetadata(
    val global: ReviewMetadataDetail?
)
