/*
 * Serializable request body carrying just a GraphQL query, without any variables.
 */
package com.bridero.kint5.data.network.graphql

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

@Serializable
data class GraphQLRequestNoVariable<T : GraphQLVariables>(
    val query: GraphQLQuery<T>
)
