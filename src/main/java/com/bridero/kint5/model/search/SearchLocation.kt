/*
 * Serializable pair of lat and lon Doubles, with no range checks on either value.
 */
package com.bridero.kint5.model.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocation(
    val lat: Double,
    val lon: Double
)
