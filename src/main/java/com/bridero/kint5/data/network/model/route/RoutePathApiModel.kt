/*
 * Describes one decoded route option: whole-trip totals as integers, path and walk types as
 * strings, and its list of sections.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

@Serializable
data class RoutePathApiModel(
    val totalTime: Int,
    val totalDistance: Int,
    val totalPayment: Int,
    val pathType: String,
    val walkType: String,
    val sections: List<RoutePathSectionApiModel>,
)
