/*
 * Serializable GraphQL variables that name the target resource by type and id, both required
 * non-null strings.
 */
package com.bridero.kint5.data.network.graphql.review

import kotlinx.serialization.Serializable
import unnamed.GraphQlVariables

@Serializable
data class GetReviewSpecificationVariables(
    val resourceType: String,
    val resourceId: String
) : GraphQlVariables
