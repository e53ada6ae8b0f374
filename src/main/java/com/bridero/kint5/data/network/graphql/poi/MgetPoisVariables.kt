/*
 * Carries a list of string ids as serializable GraphQL request variables, encoded by
 * kotlinx.serialization.
 */
package com.bridero.kint5.data.network.graphql.poi

import kotlinx.serialization.Serializable
import unnamed.GraphQlVariables

@Serializable
data class MgetPoisVariables(
    val ids: List<String>,
) : GraphQlVariables
