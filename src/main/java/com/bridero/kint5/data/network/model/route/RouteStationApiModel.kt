/*
 * Serializable station record with an id, two names and a nested location.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

@Serializable
data class RouteStationApiModel(
    val id: Int,
    val name: String,
    val koreanName: String,
    val location: RouteLocationApiModel, // 중첩된 객체
)
