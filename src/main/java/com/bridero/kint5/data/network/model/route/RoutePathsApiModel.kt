/*
 * Serializable route response holding start and end locations and a list of paths.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

/**
 * pathsCount is decoded as its own field and is not checked against paths.size.
 */
@Serializable
data class RoutePathsApiModel(
    val start: RouteLocationApiModel,
    val end: RouteLocationApiModel, // RouteLocation 재사용
    val pathsCount: Int,
    val paths: List<RoutePathApiModel>,
)
