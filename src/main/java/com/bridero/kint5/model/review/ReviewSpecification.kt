/*
 * Serializable bundle of per-field review rules; every field is nullable, so any of them may be
 * absent.
 */
package com.bridero.kint5.model.review

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSpecification(
    val rating: ReviewSpecRating?,
    val comment: ReviewSpecComment?,
    val media: ReviewSpecMedia?,
    val visitDate: ReviewSpecVisitDate?
)
