/*
 * Serializable result of the review-specification GraphQL query; the specification is nullable, so
 * a JSON null for it decodes without failing.
 */
package com.bridero.kint5.data.network.graphql.review

import com.bridero.kint5.model.review.ReviewSpecification
import kotlinx.serialization.Serializable
import unnamed.GraphQlData

@Serializable
data class GetReviewSpecificationData(
    val getReviewSpecification: ReviewSpecification?
) : GraphQlData
