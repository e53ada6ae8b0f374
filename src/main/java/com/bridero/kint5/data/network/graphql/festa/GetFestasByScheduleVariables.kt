/*
 * Serializable query variables in which schedule is required, while regionIds may be omitted and
 * defaults to null.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

@Serializable
data class GetFestasByScheduleVariables(
    val schedule: String,
    val regionIds: List<String>? = null
) : GraphQLVariables
