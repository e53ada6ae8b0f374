/*
 * Serializable route summary that carries a path type and integer totals for time and distance.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

@Serializable
data class RouteSummaryApiModel(
    val pathType: String,
    val totalTime: Int,
    val totalDistance: Int
)
