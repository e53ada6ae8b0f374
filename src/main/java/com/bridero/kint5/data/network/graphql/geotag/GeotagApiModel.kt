/*
 * Serializable geotag record: identifier, type string, and a nested source holding its names.
 */
package com.bridero.kint5.data.network.graphql.geotag

import kotlinx.serialization.Serializable

@Serializable
data class GeotagApiModel(
    val id: String,
    val type: String,
    val source: GeotagSourceApiModel,
)
