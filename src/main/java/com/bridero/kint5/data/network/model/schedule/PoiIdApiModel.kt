/*
 * Serializable wrapper holding one poiId string, nested inside a schedule entry.
 */
package com.bridero.kint5.data.network.model.schedule

import kotlinx.serialization.Serializable

@Serializable
data class PoiIdApiModel(
    val poiId: String
)
