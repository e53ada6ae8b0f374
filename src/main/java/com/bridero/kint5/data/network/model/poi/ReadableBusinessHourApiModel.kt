/*
 * Kotlinx-serializable weekday interval whose from and to times stay as raw strings.
 */
package com.bridero.kint5.data.network.model.poi

import kotlinx.serialization.Serializable

@Serializable
data class ReadableBusinessHourApiModel(
    val dayOfWeek: Int,
    val from: String,
    val to: String,
)
