/*
 * Holds the ids sent as GraphQL request variables, serialized with kotlinx.serialization.
 */
package com.bridero.kint5.data.network.graphql.poi

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

@Serializable
data class MgetPoisVariables(
    val ids: List<String>
) : GraphQLVariables
