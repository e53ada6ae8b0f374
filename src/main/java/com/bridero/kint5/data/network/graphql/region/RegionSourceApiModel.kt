/*
 * Holds one region's data as decoded by kotlinx.serialization: names, a geofence shape, integer
 * ranges, language, time zone, currency and country data, media, and separate attraction and
 * restaurant categories, geotags and filters.
 */
package com.bridero.kint5.data.network.graphql.region

import com.bridero.kint5.model.Names
import com.bridero.kint5.model.region.NamedGeotag
import com.bridero.kint5.model.region.PoiCategory
import com.bridero.kint5.model.region.PoiFilter
import io.github.dellisd.spatialk.geojson.Geometry
import kotlinx.serialization.Serializable
import unnamed.GeometrySerializer

/**
 * Every property is nullable and has no default, so each may decode to null. The geofence is read
 * through GeometrySerializer rather than a default serializer for Geometry.
 */
@Serializable
data class RegionSourceApiModel(
    val names: Names?,
    @Serializable(GeometrySerializer::class) val geofence: Geometry?,
    val defaultRange: Int?,

    val ranges: List<Int>?,
    val languages: List<String>?,
    val timeZone: String?,
    val currencies: List<String>?,
    val countryCode: String?,
    val popularKeywords: List<String>?,
    val featuredNames: List<String>?,

    val media: GeotagMediaApiModel?,

    val attractionCategories: List<PoiCategory>?,
    val restaurantCategories: List<PoiCategory>?,
    val attractionGeotags: List<NamedGeotag>?,
    val restaurantGeotags: List<NamedGeotag>?,
    val attractionFilters: List<PoiFilter>?,
    val restaurantFilters: List<PoiFilter>?,
)
