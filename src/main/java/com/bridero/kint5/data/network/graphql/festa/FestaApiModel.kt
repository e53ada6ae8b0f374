/*
 * Holds one festa record decoded from the network: text fields, tags, schedules, custom schedules
 * keyed by string, and optional media, geometry, areas and service metadata, with no logic of its
 * own.
 */
package com.bridero.kint5.data.network.graphql.festa

import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.data.network.model.metadata.ServiceMetadata
import com.bridero.kint5.model.region.NamedGeotag
import io.github.dellisd.spatialk.geojson.Geometry
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under the default Json settings kotlinx.serialization
 * requires every key, nullable ones included, when decoding.
 */
@Serializable
data class FestaApiModel(
    val resourceId: String,
    val title: String,
    val subtitle: String,
    val category: String,
    val tags: List<String>,
    val headImage: MediaApiModel?,
    val duration: FestaDurationApiModel,
    val schedules: List<FestaScheduleApiModel>,
    val customSchedules: Map<String, FestaCustomScheduleApiModel>,
    val geolocation: Geometry?,
    val areas: List<NamedGeotag>?,
    val serviceMetadata: ServiceMetadata?,
)
