/*
 * Holds the optional city of a stay address, decoded with kotlinx serialization.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

/**
 * A payload with no city field still decodes, with city set to null.
 */
@Serializable
data class StayAddressInfoResponse(
    val city: String? = null
)
