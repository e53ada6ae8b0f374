/*
 * Serializable address holding only an optional city, which stays null when absent.
 */
package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

@Serializable
data class AccommodationAddressApiModel(
    val city: String? = null
)
