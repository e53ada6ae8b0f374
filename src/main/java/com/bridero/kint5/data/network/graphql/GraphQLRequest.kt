/*
 * Serializable GraphQL request body that pairs a query with its typed variables.
 */
package com.bridero.kint5.data.network.graphql

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

@Serializable
data class GraphQLRequest<T : GraphQLVariables>(
    val query: GraphQLQuery<T>,
    val variables: T
)
