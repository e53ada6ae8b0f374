/*
 * Serializable body: schedules as nested string lists, plus a separate willDelete string list.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SchedulesRequest(
    val schedules: List<List<String>>,
    val willDelete: List<String>
)
