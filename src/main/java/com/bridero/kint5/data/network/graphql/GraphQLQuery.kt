/*
 * Wraps GraphQL query text, typed by its variables, in an inline class that builds requests with
 * or without variables.
 */
package com.bridero.kint5.data.network.graphql

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

@Serializable
@JvmInline
value class GraphQLQuery<T: GraphQLVariables>(
    val value: String
) {
    fun createRequest() = GraphQLRequestNoVariable(this)

    fun createRequest(variables: T) = GraphQLRequest(this, variables)

    companion object {
        /** The query text of GraphQlQueries (Java), which holds its queries unboxed. */
        @JvmStatic
        fun constructor_impl(value: String): String = value

        // Lets callers holding only raw query text build a typed request in one call.
        fun <T : GraphQLVariables> createRequest(query: String, variables: T) = GraphQLQuery<T>(query).createRequest(variables)
    }
}
