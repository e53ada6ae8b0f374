/*
 * Wraps a memo's text string in an object that kotlinx serialization can encode and decode.
 */
package com.bridero.kint5.data.network.model.schedule

import kotlinx.serialization.Serializable

@Serializable
data class MemoApiModel(
    val text: String
)
