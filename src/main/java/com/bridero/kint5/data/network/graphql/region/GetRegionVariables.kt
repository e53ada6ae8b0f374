/*
 * Serializable GraphQL variables that send one id string under the JSON key "id".
 */
package com.bridero.kint5.data.network.graphql.region

import kotlinx.serialization.Serializable
import unnamed.GraphQlVariables

@Serializable
data class GetRegionVariables(
    val id: String
) : GraphQlVariables
