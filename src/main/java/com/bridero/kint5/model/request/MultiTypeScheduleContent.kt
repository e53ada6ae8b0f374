/*
 * Pairs an id and a type string; neither has a default, so decoding requires both.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class MultiTypeScheduleContent(
    val id: String,
    val type: String
)
