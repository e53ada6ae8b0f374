/*
 * Holds review totals: a nullable average rating plus image and review counts.
 */
package com.bridero.kint5.data.network.model.metadata

import kotlinx.serialization.Serializable

@Serializable
data class ReviewMetadataDetail(
    val averageRating: Float?,
    val imagesCount: Int?,
    val reviewsCount: Int?
)
