/*
 * Holds a start and end value, both kept as strings.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable

@Serializable
data class FestaDurationApiModel(
    val start: String,
    val end: String,
)
