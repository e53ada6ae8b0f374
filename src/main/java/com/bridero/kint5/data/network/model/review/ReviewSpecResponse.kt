/*
 * Wraps one ReviewSpecification under a specification key, so kotlinx.serialization can read or
 * write that envelope.
 */
package com.bridero.kint5.data.network.model.review

import com.bridero.kint5.model.review.ReviewSpecification
import kotlinx.serialization.Serializable

@Serializable
data class ReviewSpecResponse(
    val specification: ReviewSpecification
)
