/*
 * Serializable record of two non-null strings, id and name; neither has a default, so decoding
 * fails when either key is missing.
 */
package com.bridero.kint5.model.region

import kotlinx.serialization.Serializable

@Serializable
data class PoiFilter(
    val id: String,
    val name: String
)
