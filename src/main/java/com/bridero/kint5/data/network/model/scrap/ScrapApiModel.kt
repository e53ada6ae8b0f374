/*
 * Serializable scrap record with required id, contentType and contentId strings, plus typed
 * geotags and a spatial-k GeoJSON geometry, either of which may be null.
 */
package com.bridero.kint5.data.network.model.scrap

import com.bridero.kint5.model.region.TypedGeotag
import io.github.dellisd.spatialk.geojson.Geometry
import kotlinx.serialization.Serializable

@Serializable
data class ScrapApiModel(
    val id: String,
    val geotags: List<TypedGeotag>?,
    val contentType: String,
    val contentId: String,
    val geolocation: Geometry?,
)
