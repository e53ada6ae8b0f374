/*
 * Serializable GraphQL error entry: a message plus a path that may be null.
 */
package com.bridero.kint5.data.network.graphql

import kotlinx.serialization.Serializable

@Serializable
data class GraphQLError(
    val message: String,
    val path: List<String>?
)
