/*
 * Holds one point of interest's source data in its network shape, decoded by
 * kotlinx.serialization; only names is non-nullable.
 */
package com.bridero.kint5.data.network.model.poi

import com.bridero.kint5.data.network.graphql.geotag.GeotagApiModel
import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.model.Names
import io.github.dellisd.spatialk.geojson.Point
import kotlinx.serialization.Serializable

/**
 * No property has a default, so by default every key is required, even for nullable fields, which
 * then accept an explicit null.
 */
@Serializable
data class PoiSourceApiModel(
    val names: Names,
    val image: MediaApiModel?,
    val images: List<MediaApiModel>?,
    val geotags: List<GeotagApiModel>?,
    val geolocation: Point?,
    val comment: String?,

    val starRating: Int?,
    val vicinity: String?,

    val readableBusinessHours: List<ReadableBusinessHourApiModel>?,
    val readableSpecialHours: List<ReadableSpecialHoursApiModel>?,

    val businessHoursState: String?,

    val permanentlyClosedAt: String?,
)
