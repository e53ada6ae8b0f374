/*
 * Serializable GraphQL variables whose single id string is sent under the JSON key "id".
 */
package com.bridero.kint5.data.network.graphql.region

import kotlinx.serialization.Serializable
import unnamed.GraphQlVariables

@Serializable
data class GetRegionCategoryVariables(
    val id: String
) : GraphQlVariables
