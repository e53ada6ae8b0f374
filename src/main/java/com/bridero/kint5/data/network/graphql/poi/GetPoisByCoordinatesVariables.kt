/*
 * Carries the query variables for fetching points of interest near a lat/lon position,
 * serializable through kotlinx.serialization.
 */
package com.bridero.kint5.data.network.graphql.poi

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

/**
 * Only excludeBusinessStatuses defaults to null; callers must pass every other nullable field
 * explicitly.
 */
@Serializable
data class GetPoisByCoordinatesVariables(
    val geotagIds: List<String>,
    val poiTypes: List<String>?,
    val categoryIds: String?,
    val sort: String?,
    val from: Int?,
    val size: Int?,
    val lat: Double,
    val lon: Double,
    val maxDistance: Int?,
    val excludeBusinessStatuses: List<String>? = null,
) : GraphQLVariables
