/*
 * Wraps one text string, serialized under the key text by kotlinx.serialization.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class MemoScheduleRequest(
    val text: String
)
