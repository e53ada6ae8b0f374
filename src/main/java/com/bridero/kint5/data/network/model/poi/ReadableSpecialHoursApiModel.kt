/*
 * Serializable date range, kept as strings, with an enabled flag and a list of weekday
 * business-hour intervals.
 */
package com.bridero.kint5.data.network.model.poi

import kotlinx.serialization.Serializable

@Serializable
data class ReadableSpecialHoursApiModel(
    val startDate: String,
    val endDate: String,
    val enabled: Boolean,
    val businessHours: List<ReadableBusinessHourApiModel>,
)
