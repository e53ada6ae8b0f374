/*
 * Serializable request for one property's data in a given language.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayPropertyRequestBody(
    val propertyId: String,
    val languageCode: String
)
