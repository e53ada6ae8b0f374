/*
 * Serializable pair of start and end strings for a festa's duration.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable

@Serializable
data class FestaDurationApiModel(
    val start: String,
    val end: String
)
