/*
 * Serializable paging info: a count and a nullable next item id.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable

@Serializable
data class FestaPagination(
    val count: Int,
    val nextItemId: String?
)
