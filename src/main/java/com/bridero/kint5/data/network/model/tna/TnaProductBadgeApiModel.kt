/*
 * Product badge decoded by kotlinx.serialization, holding a name and a use type that may be null.
 */
package com.bridero.kint5.data.network.model.tna

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductBadgeApiModel(
    val name : String,
    val useType : String?
)
