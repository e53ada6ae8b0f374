/*
 * Holds a serializable product place with a required id and name and an optional location.
 */
package com.bridero.kint5.model.product

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductPlace(
    val id: String,
    val name: String,
    val location: TnaProductLocation?,
)
