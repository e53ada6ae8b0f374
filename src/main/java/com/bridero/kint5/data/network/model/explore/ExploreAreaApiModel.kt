/*
 * Holds one explore area for kotlinx.serialization, with its categories and two shapes: a GeoJSON
 * geofence geometry and an ExploreAreaPolygon.
 */
package com.bridero.kint5.data.network.model.explore

import com.bridero.kint5.model.explore.ExploreAreaPolygon
import io.github.dellisd.spatialk.geojson.Geometry
import kotlinx.serialization.Serializable

@Serializable
data class ExploreAreaApiModel(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val categories: List<ExploreCategoryApiModel>,
    val geofence: Geometry,
    val polygon: ExploreAreaPolygon,
)
