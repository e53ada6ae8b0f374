/*
 * Serializable subway details; the start and end exit numbers are decoded as strings, not
 * integers.
 */
package com.bridero.kint5.data.network.model.route

import kotlinx.serialization.Serializable

@Serializable
data class RouteSubwayApiModel(
    val name: String,
    val type: String,
    val way: String,
    val startExitNo: String,
    val endExitNo: String,
)
