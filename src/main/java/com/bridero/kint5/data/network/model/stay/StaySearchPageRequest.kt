/*
 * Serializable paging part of a stay search request, carrying only a result limit.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StaySearchPageRequest(
    val limit: Int,
)
