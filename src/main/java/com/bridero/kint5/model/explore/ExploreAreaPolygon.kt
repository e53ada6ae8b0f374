/*
 * Holds a color string and a double radius as a kotlinx-serializable value.
 */
package com.bridero.kint5.model.explore

import kotlinx.serialization.Serializable

@Serializable
data class ExploreAreaPolygon(
    val color: String,
    val radius: Double
)
