/*
 * Serializable reservation pairing a type string with a JSON payload left undecoded.
 */
package com.bridero.kint5.data.network.model.schedule

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ReservationApiModel(
    val reservationType: String,
    val payload: JsonElement
)
