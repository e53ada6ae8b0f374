/*
 * Holds a trip as decoded with kotlinx.serialization, carrying dates as strings beside separate
 * day-of-week numbers, plus nested day and schedule models.
 */
package com.bridero.kint5.data.network.model.trip

import com.bridero.kint5.data.network.model.schedule.ScheduleApiModel
import kotlinx.serialization.Serializable

/**
 * Non-nullable properties have no defaults, so decoding fails unless each one, including the
 * deprecated regionIds, appears in the input.
 */
@Serializable
data class TripApiModel(
    val id: String,
    val title: String?,
    val start: String,
    val startDayOfWeek: Int,
    val end: String,
    val endDayOfWeek: Int,
    val done: Boolean,
    @Deprecated("regionIds is deprecated")
    val regionIds: List<String>,
    val lastEditedDays: Int,
    val days: List<TripDayApiModel>,
    val schedules: List<ScheduleApiModel>,
)
