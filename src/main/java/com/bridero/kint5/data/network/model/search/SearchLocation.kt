/*
 * Serializable coordinate pair; latitude and longitude are both required non-null Doubles.
 */
package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocation(
    val lat: Double,
    val lon: Double,
)
