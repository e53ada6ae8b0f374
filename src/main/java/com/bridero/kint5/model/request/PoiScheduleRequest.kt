/*
 * Serializable request body that holds a single non-null poiId string.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PoiScheduleRequest(
    val poiId: String
)
