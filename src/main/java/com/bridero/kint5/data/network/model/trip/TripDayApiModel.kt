/*
 * Holds one trip day decoded with kotlinx.serialization, keeping its date as a string.
 */
package com.bridero.kint5.data.network.model.trip

import kotlinx.serialization.Serializable

@Serializable
data class TripDayApiModel(
    val dayAt: Int,
    val date: String,
    val dayOfWeek: Int,
)
