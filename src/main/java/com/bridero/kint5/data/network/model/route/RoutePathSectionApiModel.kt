/*
 * Describes one leg of a route path, decoded by kotlinx.serialization.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

/**
 * Stations, bus and subway are nullable, so readers must check each before use.
 */
@Serializable
data class RoutePathSectionApiModel(
    val sectionType: String,
    val duration: Int,
    val distance: Int,
    val graph: String,
    val stations: List<RouteStationApiModel>?,
    val bus: RouteBusApiModel?,
    val subway: RouteSubwayApiModel?,
)
