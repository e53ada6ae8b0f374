/*
 * Serializable wrapper around one id string, encoded as an object with a single id field.
 */
package com.bridero.kint5.data.network.model.scrap

import kotlinx.serialization.Serializable

@Serializable
data class ScrapId(
    val id: String
)
