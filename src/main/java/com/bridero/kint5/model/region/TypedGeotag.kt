/*
 * Serializable record of two non-null strings, id and type; neither has a default, so decoding
 * fails when either key is missing.
 */
package com.bridero.kint5.model.region

import kotlinx.serialization.Serializable

@Serializable
data class TypedGeotag(
    val id: String,
    val type: String
)
