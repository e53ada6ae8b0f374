/*
 * Wraps a single festaId string in an object that kotlinx serialization can encode and decode.
 */
package com.bridero.kint5.data.network.model.schedule

import kotlinx.serialization.Serializable

@Serializable
data class FestaIdApiModel(
    val festaId: String
)
