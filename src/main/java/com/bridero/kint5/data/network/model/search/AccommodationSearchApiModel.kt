/*
 * Serializable accommodation search result where id and name are required, while thumbnail and
 * address default to null.
 */
package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

@Serializable
data class AccommodationSearchApiModel(
    val id: String,
    val name: String,
    val thumbnail: String? = null,
    val address: AccommodationAddressApiModel? = null
)
