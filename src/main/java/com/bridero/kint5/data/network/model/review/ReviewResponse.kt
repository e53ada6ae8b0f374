/*
 * Wraps one ReviewApiModel under a single review key, so kotlinx.serialization can read or write
 * that envelope.
 */
package com.bridero.kint5.data.network.model.review

import kotlinx.serialization.Serializable

@Serializable
data class ReviewResponse(
    val review: ReviewApiModel
)
