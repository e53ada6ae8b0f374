/*
 * Serializable query variables that send the requested article ids under the JSON key ids.
 */
package com.bridero.kint5.data.network.graphql.article

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

@Serializable
data class MgetArticlesVariables(
    val ids: List<String>
) : GraphQLVariables
