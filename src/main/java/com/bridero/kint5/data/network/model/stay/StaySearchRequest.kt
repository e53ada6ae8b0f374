/*
 * Serializable stay search request: the region match is required, while condition, currency and
 * page are optional and default to null.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StaySearchRequest(
    val match: StaySearchMatchRequest,
    val stayCondition: StaySearchConditionRequest? = null,
    val currency: String? = null,
    val page: StaySearchPageRequest? = null,
)
