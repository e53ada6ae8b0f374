/*
 * Serializable request body that carries a list of MultiTypeScheduleContent entries under the key
 * contents.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class MultiTypeScheduleRequest(
    val contents: List<MultiTypeScheduleContent>
)
