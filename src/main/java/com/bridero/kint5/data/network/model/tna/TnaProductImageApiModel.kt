/*
 * Describes one product image decoded from JSON, with its URLs keyed by string.
 */
package com.bridero.kint5.data.network.model.tna

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductImageApiModel(
    val id: String,
    val heroImage: Boolean,
    val url: Map<String, String>
)
