/*
 * Serializable latitude and longitude pair of doubles, with no range checks.
 */
package com.bridero.kint5.model.product

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductCoordinate(
    val latitude: Double,
    val longitude: Double,
)
