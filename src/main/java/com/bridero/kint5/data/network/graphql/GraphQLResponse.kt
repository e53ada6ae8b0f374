/*
 * Deserialized GraphQL response: get() returns the data, or throws GraphQLResponseException when
 * errors are present or data is absent.
 */
package com.bridero.kint5.data.network.graphql

import kotlinx.serialization.Serializable
import unnamed.GraphQLData
import unnamed.GraphQLResponseException

@Serializable
data class GraphQLResponse<T : GraphQLData>(
    private val data: T? = null,
    val errors: List<GraphQLError>? = null
) {
    fun get(): T {
        if (errors?.isNotEmpty() == true) {
            throw GraphQLResponseException(errors)
        }
        // An empty error list here means the data was missing.
        return data ?: throw GraphQLResponseException(listOf())
    }
}
